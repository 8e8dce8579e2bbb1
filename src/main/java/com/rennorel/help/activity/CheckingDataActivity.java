/*
 * Collects seven required photos and then opens BankAccountActivity. A tap on an empty tile stores
 * its type code in photoType and offers gallery or camera through selectImage. onActivityResult
 * scales the returned image with getimage and compressImage into the shared bitmap field, and
 * afterSelectedImage writes it to a fixed file in the external cache, shows it, and stores the
 * File both here and on MemberUtil.infoAfterCheckedBean. A filled tile opens full screen when
 * tapped, and its delete view empties it. The next button moves on only when all seven File fields
 * are set.
 */
package com.rennorel.help.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rennorel.help.R;
import com.rennorel.help.utils.MemberUtil;
import com.rennorel.help.utils.ToastUtil;
import com.rennorel.help.view.ActionSheet;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CheckingDataActivity extends BaseActivity {

    /**
     * Fields set by CheckingDataActivity$$ViewBinder; they are null until ButterKnife.bind runs in
     * onCreate, and its unbind nulls them again.
     */
    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    @Bind(R.id.header_btn_close)
    Button headerBtnClose;
    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.data_iv_sfzz_add)
    ImageView dataIvSfzzAdd;
    @Bind(R.id.data_iv_sfzz)
    ImageView dataIvSfzz;
    @Bind(R.id.data_iv_sfzz_delete)
    ImageView dataIvSfzzDelete;
    @Bind(R.id.data_iv_sfzb_add)
    ImageView dataIvSfzbAdd;
    @Bind(R.id.data_iv_sfzb)
    ImageView dataIvSfzb;
    @Bind(R.id.data_iv_sfzb_delete)
    ImageView dataIvSfzbDelete;
    @Bind(R.id.data_iv_yyzz_add)
    ImageView dataIvYyzzAdd;
    @Bind(R.id.data_iv_yyzz)
    ImageView dataIvYyzz;
    @Bind(R.id.data_iv_yyzz_delete)
    ImageView dataIvYyzzDelete;
    @Bind(R.id.data_iv_sqb_add)
    ImageView dataIvSqbAdd;
    @Bind(R.id.data_iv_sqb)
    ImageView dataIvSqb;
    @Bind(R.id.data_iv_sqb_delete)
    ImageView dataIvSqbDelete;
    @Bind(R.id.data_iv_hy_add)
    ImageView dataIvHyAdd;
    @Bind(R.id.data_iv_hy)
    ImageView dataIvHy;
    @Bind(R.id.data_iv_hy_delete)
    ImageView dataIvHyDelete;
    @Bind(R.id.data_btn_next)
    Button dataBtnNext;
    @Bind(R.id.data_iv_bankcardface_add)
    ImageView dataIvBankcardfaceAdd;
    @Bind(R.id.data_iv_bankcardface)
    ImageView dataIvBankcardface;
    @Bind(R.id.data_iv_bankcardface_delete)
    ImageView dataIvBankcardfaceDelete;
    @Bind(R.id.data_iv_bankcardback_add)
    ImageView dataIvBankcardbackAdd;
    @Bind(R.id.data_iv_bankcardback)
    ImageView dataIvBankcardback;
    @Bind(R.id.data_iv_bankcardback_delete)
    ImageView dataIvBankcardbackDelete;

    /**
     * Static and assigned in onCreate, so it holds whichever instance of this screen was created
     * last.
     */
    public static AppCompatActivity activity;

    /**
     * Request codes for startActivityForResult, matched again in onActivityResult; they must stay
     * distinct.
     */
    private final int IMAGE_OPEN = 1;
    private final int TAKE_PICTURE = 2;

    /**
     * The tile codes that onViewClicked writes into photoType, and that showBigImage and
     * afterSelectedImage branch on.
     */
    private final int IDCARDFACE_TYPE = 0x00;
    private final int IDCARDBACK_TYPE = 0x01;
    private final int BUSINESSLICENCE_TYPE = 0x02;
    private final int PAPERAPPLICATIONFORM_TYPE = 0x03;
    private final int GROUPPHOTO_TYPE = 0x04;
    private final int BANKCARDFACE_TYPE = 0x05;
    private final int BANKCARDBACK_TYPE = 0x06;

    /**
     * Each File is set only by afterSelectedImage and reset to null by the matching delete case in
     * onViewClicked; a non-null value is what the next button checks for.
     */
    private File idCardFace;            //身份证正面
    private File idCardBack;            //身份证反面
    private File businessLicence;        //营业执照
    private File paperApplicationForm;    //纸质申请表签名
    private File groupPhoto;            //店主合影

    private File bankCardFace;            //银行卡正面
    private File bankCardBack;            //银行卡反面

    /**
     * True while a tile holds no photo, which makes a tap open the picker instead of the
     * full-screen view; afterSelectedImage sets it false and the delete case sets it back to true.
     */
    private boolean idCardFaceIsShow = true;        //身份证正面按钮是否显示
    private boolean idCardBackIsShow = true;        //身份证反面按钮是否显示
    private boolean businessLicenceIsShow = true;    //营业执照按钮是否显示
    private boolean paperApplicationFormIsShow = true;//纸质申请表签名按钮是否显示
    private boolean groupPhotoIsShow = true;        //店主合影按钮是否显示

    private boolean bankCardFaceIsShow = true;        //银行卡正面按钮是否显示
    private boolean bankCardBackIsShow = true;        //银行卡反面按钮是否显示

    /**
     * Written by onViewClicked before the picker opens and read by afterSelectedImage when the
     * result returns, so it must still name the tapped tile when onActivityResult runs; the
     * default 0 equals IDCARDFACE_TYPE.
     */
    private int photoType = 0;                    //照片类型
    /**
     * Result of the latest getimage call, shared between onActivityResult and saveFile and
     * replaced on each new pick.
     */
    private Bitmap bitmap;


    /**
     * ButterKnife.bind must follow setContentView, since the binder looks up required views in the
     * inflated layout. The back arrow's listener set here replaces the forwarding one the binder
     * attached, so its tap finishes the activity; onViewClicked has no case for that id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checking_data);
        ButterKnife.bind(this);

        activity = this;
        headerTvTitle.setText("核对资料");
        headerIvBack.setVisibility(View.VISIBLE);
        headerIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 显示大图
     */
    private void showBigImage(int type) {

        // 1.创建AlertDialog
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog)
                .create();
        // 2.让Dialog显示
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to come before show, because a feature request after content is
        // added throws; the Window is configured and its image view looked up only after show has
        // built the dialog.
        dialog.show();
        // 3.设置窗口布局
        // 得到Window
        Window window = dialog.getWindow();

        //去除dialog的默认padding值
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        // 设置对话框布局
        window.setContentView(R.layout.dialog_big_image);

        ImageView img = (ImageView) window.findViewById(R.id.imageView1);
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Glide's disk and memory caches are bypassed so that a photo rewritten at the same path
        // by afterSelectedImage is read fresh each time; a type matching no branch leaves the
        // image empty.
        if (type == IDCARDFACE_TYPE) {
            Glide.with(this).load(idCardFace)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(img);
        } else if (type == IDCARDBACK_TYPE) {
            Glide.with(this).load(idCardBack)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(img);
        } else if (type == BUSINESSLICENCE_TYPE) {
            Glide.with(this).load(businessLicence)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(img);
        } else if (type == PAPERAPPLICATIONFORM_TYPE) {
            Glide.with(this).load(paperApplicationForm)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(img);
        } else if (type == GROUPPHOTO_TYPE) {
            Glide.with(this).load(groupPhoto)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(img);
        } else if (type == BANKCARDFACE_TYPE) {
            Glide.with(this).load(bankCardFace)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(img);
        } else if (type == BANKCARDBACK_TYPE) {
            Glide.with(this).load(bankCardBack)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(img);
        }

        // Tapping the enlarged image closes the dialog.
        img.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
        );
        // Set after show, so the displayed dialog is resized to fill the screen in both
        // directions.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /*
     * 弹出对话框选择照片
     */
    private void selectImage() {

        // Both items only start another activity; the chosen image arrives later in
        // onActivityResult, with photoType still set from the tap that opened the sheet.
        final ActionSheet actionSheet = new ActionSheet(this).builder();
        actionSheet.setCancelable(true);
        actionSheet.setCanceledOnTouchOutside(true);
        actionSheet.addSheetItem("选择图库", ActionSheet.SheetItemColor.Blue, new ActionSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // 到系统图库选择图片
                selectImageFromGallery();
            }
        });
        actionSheet.addSheetItem("选择拍照", ActionSheet.SheetItemColor.Blue, new ActionSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // 拍照
                takePhoto();
            }
        });
        actionSheet.show();
    }

    /**
     * 拍照，并将照片存放到缓存目录
     */
    private void takePhoto() {
        //拍照，设置存放目录
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes photo.jpg in the external cache, and the TAKE_PICTURE branch of
        // onActivityResult reads the same name, so the two must change together; each capture
        // overwrites the one before.
        File externalCacheDir = getExternalCacheDir();
        String fileName = "photo.jpg";
        if (!externalCacheDir.exists()) {
            externalCacheDir.mkdir();
        }
        Uri.fromFile(getImgFile());
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(externalCacheDir, fileName)));
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    /**
     * 到系统图库选择图片
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected void selectImageFromGallery() {
        // ACTION_PICK on the images store returns a content Uri, which onActivityResult turns into
        // a file path through the DATA column.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, IMAGE_OPEN);
    }


    /**
     * 获取拍摄之后的图片
     */
    private File getImgFile() {
        // Creates the internal cache directory if absent and returns takePhoto.jpg inside it
        // without creating that file.
        File fileDir = new File(getCacheDir().getPath());
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File imgFile = new File(fileDir, "takePhoto.jpg");
        return imgFile;
    }

    /**
     * 选择本地图片返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When resultCode is not RESULT_OK, as on cancel, both branches do nothing, and the tile
        // keeps its previous image and flag.
        super.onActivityResult(requestCode, resultCode, data);
        String imagePath = null;
        switch (requestCode) {
            case IMAGE_OPEN:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    if (!TextUtils.isEmpty(uri.getAuthority())) {
                        Cursor cursor = getContentResolver().query(uri,
                                new String[]{MediaStore.Images.Media.DATA},
                                null, null, null);
                        if (null == cursor) {
                            return;
                        }
                        // The moveToFirst result is not checked. If there are no rows, getString
                        // throws.
                        cursor.moveToFirst();
                        imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        cursor.close();
                        if (!TextUtils.isEmpty(imagePath)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = false;
                            options.inSampleSize = 1;
                            // As in the camera branch, a file that can't be decoded sets no photo.
                            bitmap = getimage(imagePath);
                            if (bitmap != null) {
                                afterSelectedImage();
                            }
                        }
                    }
                }
                break;
            case TAKE_PICTURE:
                if (resultCode == RESULT_OK) {
                    String fileName = "photo.jpg";
                    File externalCacheDir = getExternalCacheDir();
                    // The same photo.jpg path that takePhoto gave the camera; getimage returns
                    // null when the file cannot be decoded.
                    bitmap = getimage(new File(externalCacheDir, fileName).getAbsolutePath());
                    if (bitmap != null) {
                        afterSelectedImage();
                    }
                }
                break;
        }
    }

    /**
     * 图片按比例大小压缩方法（根据图片路径）
     */
    public static Bitmap getimage(String srcPath) {
        // Decodes twice: the first pass with inJustDecodeBounds only fills outWidth and outHeight
        // and returns no pixels, and the second uses the computed inSampleSize to decode a reduced
        // bitmap, which compressImage then re-encodes. It is static and touches no activity state.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;// 目标高度
        float ww = 480f;// 目标宽度

        // A long side only slightly over its target still gives 1; for example, 800 by 600 gives
        // 800 / 480 = 1.67, truncated to 1, so it decodes at full size.
        int be = 1;
        // The sample size is the whole-number ratio of the long side to its target, and a square
        // image is scaled by its height. For example, a 4000 by 3000 image gives 4000 / 480 = 8
        // (truncated from 8.33), while a 1000 by 3000 image gives 3000 / 800 = 3.
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w <= h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        // If the bounds decode fails, w and h are 0, be stays 1, the second decode returns null,
        // and so does this method.
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        bitmap = bitmap == null ? null : compressImage(bitmap);
        return bitmap;
    }

    /***
     * 图片的质量压缩方法
     */
    public static Bitmap compressImage(Bitmap image) {
        // Lowers JPEG quality until the encoded size, counted in whole kilobytes, is at most 200,
        // then decodes those bytes into a new bitmap. Quality starts at 100 and steps down through
        // 90, 80 and so on. The division rounds down, so 205000 bytes counts as 200 and ends the
        // loop.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        int baos_length_limit = 200;
        int baos_length = baos.toByteArray().length / 1024;
        while (baos_length > baos_length_limit) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
            baos_length = baos.toByteArray().length / 1024;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The returned bitmap is decoded from the JPEG bytes, so it carries that quality's
        // compression; saveFile re-encodes it at 100, so the written file can exceed the limit
        // measured here.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * 对选择或者拍摄的图片做统一处理
     */
    private void afterSelectedImage() {
        // Each branch builds the fixed path for its type, writes bitmap there through saveFile,
        // which also shows it on the tile, reveals the delete view, marks the tile filled and
        // hands the File to MemberUtil.infoAfterCheckedBean. An exception from any step is caught
        // below and reported with a short toast.
        try {
            if (photoType == IDCARDFACE_TYPE) {
                String filePath = getExternalCacheDir().getPath() + "/idCardFace.jpg";
                idCardFace = new File(filePath);
                saveFile(idCardFace, dataIvSfzz);
                dataIvSfzzDelete.setVisibility(View.VISIBLE);
                idCardFaceIsShow = false;

                MemberUtil.infoAfterCheckedBean.setIdCardFace(idCardFace);
            } else if (photoType == IDCARDBACK_TYPE) {
                String filePath = getExternalCacheDir().getPath() + "/idCardBack.jpg";
                idCardBack = new File(filePath);
                saveFile(idCardBack, dataIvSfzb);
                dataIvSfzbDelete.setVisibility(View.VISIBLE);
                idCardBackIsShow = false;

                MemberUtil.infoAfterCheckedBean.setIdCardBack(idCardBack);
            } else if (photoType == BUSINESSLICENCE_TYPE) {
                String filePath = getExternalCacheDir().getPath() + "/businessLicence.jpg";
                businessLicence = new File(filePath);
                saveFile(businessLicence, dataIvYyzz);
                dataIvYyzzDelete.setVisibility(View.VISIBLE);
                businessLicenceIsShow = false;

                MemberUtil.infoAfterCheckedBean.setBusinessLicence(businessLicence);
            } else if (photoType == PAPERAPPLICATIONFORM_TYPE) {
                String filePath = getExternalCacheDir().getPath() + "/paperApplicationForm.jpg";
                paperApplicationForm = new File(filePath);
                saveFile(paperApplicationForm, dataIvSqb);
                dataIvSqbDelete.setVisibility(View.VISIBLE);
                paperApplicationFormIsShow = false;

                MemberUtil.infoAfterCheckedBean.setPaperApplicationForm(paperApplicationForm);
            } else if (photoType == GROUPPHOTO_TYPE) {
                String filePath = getExternalCacheDir().getPath() + "/groupPhoto.jpg";
                groupPhoto = new File(filePath);
                saveFile(groupPhoto, dataIvHy);
                dataIvHyDelete.setVisibility(View.VISIBLE);
                groupPhotoIsShow = false;

                MemberUtil.infoAfterCheckedBean.setGroupPhoto(groupPhoto);
            } else if (photoType == BANKCARDFACE_TYPE) {
                String filePath = getExternalCacheDir().getPath() + "/bankcardface.jpg";
                bankCardFace = new File(filePath);
                saveFile(bankCardFace, dataIvBankcardface);
                dataIvBankcardfaceDelete.setVisibility(View.VISIBLE);
                bankCardFaceIsShow = false;

                MemberUtil.infoAfterCheckedBean.setBankcardFaceImg(bankCardFace);
            } else if (photoType == BANKCARDBACK_TYPE) {
                String filePath = getExternalCacheDir().getPath() + "/bankcardback.jpg";
                bankCardBack = new File(filePath);
                saveFile(bankCardBack, dataIvBankcardback);
                dataIvBankcardbackDelete.setVisibility(View.VISIBLE);
                bankCardBackIsShow = false;

                MemberUtil.infoAfterCheckedBean.setBankcardBackImg(bankCardBack);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortTip("图片保存失败");
        }
    }

    /**
     * Replaces any earlier file at that path and writes the shared bitmap at JPEG quality 100;
     * bitmap must be non-null, which onActivityResult checks before calling afterSelectedImage.
     * The ImageView is updated only after the stream closes, so a write error leaves the tile as
     * it was.
     */
    private void saveFile(File file, ImageView imageView) throws IOException {
        if (file.exists()) {
            file.delete();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * These ids are the ones the binder forwards here; the two bank card add ids fall into the
     * same case as their photo view.
     */
    @OnClick({R.id.header_iv_back,                //返回
            R.id.data_iv_sfzz,                //身份证正面
            R.id.data_iv_sfzz_delete,        //身份证正面删除
            R.id.data_iv_sfzb,                  //身份证反面
            R.id.data_iv_sfzb_delete,        //身份证反面删除
            R.id.data_iv_yyzz,               //营业执照
            R.id.data_iv_yyzz_delete,        //营业执照删除
            R.id.data_iv_sqb,                //纸质申请表签名
            R.id.data_iv_sqb_delete,         //纸质申请表签名删除
            R.id.data_iv_hy,                //店主合影
            R.id.data_iv_hy_delete,           //店主合影删除
            R.id.data_iv_bankcardface_add,      //银行卡正面添加
            R.id.data_iv_bankcardface,          //银行卡正面
            R.id.data_iv_bankcardface_delete,   //银行卡正面删除
            R.id.data_iv_bankcardback_add,      //银行卡反面添加
            R.id.data_iv_bankcardback,          //银行卡反面
            R.id.data_iv_bankcardback_delete,   //银行卡反面删除
            R.id.data_btn_next,})                   //下一步
    public void onViewClicked(View view) {
        // Tile cases store the type and then branch on that tile's flag; delete cases clear the
        // File field, the tile's bitmap and delete view, set the shape_image_xvxian background and
        // set the flag back to true.
        switch (view.getId()) {
            // A tap on a tile stores its *_TYPE code in photoType.
            case R.id.data_iv_sfzz:       //只有无图状态才会选择照片，或者显示大图
                photoType = IDCARDFACE_TYPE;
                if (idCardFaceIsShow) {
                    selectImage();
                } else {
                    showBigImage(photoType);
                }
                break;
            // The delete cases reset only this screen's field, tile and flag;
            // MemberUtil.infoAfterCheckedBean and the file on disk are not touched.
            case R.id.data_iv_sfzz_delete:                  //删除并转换背景
                idCardFace = null;
                dataIvSfzz.setImageBitmap(null);
                dataIvSfzz.setBackgroundResource(R.drawable.shape_image_xvxian);
                dataIvSfzzDelete.setVisibility(View.GONE);
                idCardFaceIsShow = true;
                break;
            case R.id.data_iv_sfzb:     //只有无图状态才会选择照片，或者显示大图
                photoType = IDCARDBACK_TYPE;
                if (idCardBackIsShow) {
                    selectImage();
                } else {
                    showBigImage(photoType);
                }

                break;
            case R.id.data_iv_sfzb_delete:                  //删除并转换背景
                idCardBack = null;
                dataIvSfzb.setImageBitmap(null);
                dataIvSfzb.setBackgroundResource(R.drawable.shape_image_xvxian);
                dataIvSfzbDelete.setVisibility(View.GONE);
                idCardBackIsShow = true;
                break;
            case R.id.data_iv_yyzz:     //只有无图状态才会选择照片，或者显示大图
                photoType = BUSINESSLICENCE_TYPE;
                if (businessLicenceIsShow) {
                    selectImage();
                } else {
                    showBigImage(photoType);
                }
                break;
            case R.id.data_iv_yyzz_delete:                  //删除并转换背景
                businessLicence = null;
                dataIvYyzz.setImageBitmap(null);
                dataIvYyzz.setBackgroundResource(R.drawable.shape_image_xvxian);
                dataIvYyzzDelete.setVisibility(View.GONE);
                businessLicenceIsShow = true;
                break;
            case R.id.data_iv_sqb:         //只有无图状态才会选择照片，或者显示大图
                photoType = PAPERAPPLICATIONFORM_TYPE;
                if (paperApplicationFormIsShow) {
                    selectImage();
                } else {
                    showBigImage(photoType);
                }
                break;
            case R.id.data_iv_sqb_delete:   //删除并转换背景
                paperApplicationForm = null;
                dataIvSqb.setImageBitmap(null);
                dataIvSqb.setBackgroundResource(R.drawable.shape_image_xvxian);
                dataIvSqbDelete.setVisibility(View.GONE);
                paperApplicationFormIsShow = true;
                break;
            case R.id.data_iv_hy:                   //只有无图状态才会选择照片，或者显示大图
                photoType = GROUPPHOTO_TYPE;
                if (groupPhotoIsShow) {
                    selectImage();
                } else {
                    showBigImage(photoType);
                }
                break;
            case R.id.data_iv_hy_delete:                //删除并转换背景
                groupPhoto = null;
                dataIvHy.setImageBitmap(null);
                dataIvHy.setBackgroundResource(R.drawable.shape_image_xvxian);
                dataIvHyDelete.setVisibility(View.GONE);
                groupPhotoIsShow = true;
                break;
            case R.id.data_btn_next:                    //下一步

                // Checks run in a fixed order and only the first missing photo is reported; for
                // example, with both bank card photos missing, the toast names the front one.
                // BankAccountActivity starts only when all seven are set, and this screen is not
                // finished.
                if (idCardFace == null) {
                    ToastUtil.showShortTip("请上传身份证正面");
                } else if (idCardBack == null) {
                    ToastUtil.showShortTip("请上传身份证反面");
                } else if (businessLicence == null) {
                    ToastUtil.showShortTip("请上传营业执照");
                } else if (paperApplicationForm == null) {
                    ToastUtil.showShortTip("请上传纸质签名申请表");
                } else if (groupPhoto == null) {
                    ToastUtil.showShortTip("请上传店主合影");
                } else if (bankCardFace == null) {
                    ToastUtil.showShortTip("请上传银行卡正面");
                } else if (bankCardBack == null) {
                    ToastUtil.showShortTip("请上传银行卡反面");
                } else {
                    // 进入银行卡信息
                    Intent intent = new Intent(CheckingDataActivity.this, BankAccountActivity.class);
                    startActivity(intent);
                }
                break;
            // The add view and the photo view share one case, so a tap on either sets
            // BANKCARDFACE_TYPE.
            case R.id.data_iv_bankcardface_add:
            case R.id.data_iv_bankcardface:       //只有无图状态才会选择照片，或者显示大图
                photoType = BANKCARDFACE_TYPE;
                if (bankCardFaceIsShow) {
                    selectImage();
                } else {
                    showBigImage(photoType);
                }
                break;
            case R.id.data_iv_bankcardface_delete:                  //删除并转换背景
                bankCardFace = null;
                dataIvBankcardface.setImageBitmap(null);
                dataIvBankcardface.setBackgroundResource(R.drawable.shape_image_xvxian);
                dataIvBankcardfaceDelete.setVisibility(View.GONE);
                bankCardFaceIsShow = true;
                break;
            case R.id.data_iv_bankcardback_add:
            case R.id.data_iv_bankcardback:     //只有无图状态才会选择照片，或者显示大图
                photoType = BANKCARDBACK_TYPE;
                if (bankCardBackIsShow) {
                    selectImage();
                } else {
                    showBigImage(photoType);
                }

                break;
            case R.id.data_iv_bankcardback_delete:                  //删除并转换背景
                bankCardBack = null;
                dataIvBankcardback.setImageBitmap(null);
                dataIvBankcardback.setBackgroundResource(R.drawable.shape_image_xvxian);
                dataIvBankcardbackDelete.setVisibility(View.GONE);
                bankCardBackIsShow = true;
                break;
        }
    }

}
