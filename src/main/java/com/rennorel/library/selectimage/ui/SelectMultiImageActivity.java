/*
 * Shows device images from the media store in a three-column grid, lets the user toggle any number
 * of them, and returns the chosen paths to the listener stored in SelectImageTask. onCreate sets
 * up views, then loads images or requests storage permission, loading once granted and closing
 * otherwise. The adapter's click callback and the grid's item click both toggle an entry and keep
 * dataList, selectImages and selectCount in step. OK finishes the screen, then hands the path list
 * to the listener.
 */
package com.rennorel.library.selectimage.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.rennorel.library.R;
import com.rennorel.library.selectimage.SelectImageUtils;
import com.rennorel.library.selectimage.adapter.SelectMultiImageAdapter;
import com.rennorel.library.selectimage.beans.CheckImageBean;
import com.rennorel.library.selectimage.interfaces.OnImageClickedListener;

import java.util.ArrayList;
import java.util.List;

public class SelectMultiImageActivity extends Activity implements View.OnClickListener {

    private GridView gridView;

    /**
     * Every JPG or PNG image found, newest first; the adapter is given this same list.
     */
    private List<CheckImageBean> dataList;

    /**
     * Selected entries in the order they were ticked; this order becomes the order of returned
     * paths.
     */
    private List<CheckImageBean> selectImages;

    private RelativeLayout btnBack;

    private Button btnOk;

    private SelectMultiImageAdapter selectMultiImageAdapter;

    /**
     * Mirrors selectImages.size() and drives the count shown on the OK button.
     */
    private int selectCount;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image_multi);
        // Views and the adapter must exist before initImages, which fills dataList and refreshes
        // the adapter.
        init();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Request code 1 is matched in onRequestPermissionsResult to load images or finish.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        } else {
            initImages();
        }

    }

    private void init() {
        selectImages = new ArrayList<>();

        btnBack = (RelativeLayout) findViewById(R.id.btn_back);
        btnOk = (Button) findViewById(R.id.btn_ok);

        btnBack.setOnClickListener(this);
        btnOk.setOnClickListener(this);

        gridView = (GridView) findViewById(R.id.gridView);

        int width = getWindowManager().getDefaultDisplay().getWidth();//获取屏幕宽度
        // For example, a width of 1080 gives (1080 - 1) / 3 = 359 pixels per column.
        gridView.setColumnWidth((width - 1) / 3);//每行3列

        dataList = new ArrayList<>();
        selectMultiImageAdapter = new SelectMultiImageAdapter(this, dataList);
        selectMultiImageAdapter.setListener(new OnImageClickedListener() {
            @Override
            public void onImageClicked(CheckImageBean checkImageBean, int position) {
                checkImageBean.isChecked = !checkImageBean.isChecked;
                dataList.set(position, checkImageBean);

                selectMultiImageAdapter.refresh(dataList);

                // selectImages.remove matches by equals, which CheckImageBean does not override,
                // so the exact object added earlier is the one removed.
                if (checkImageBean.isChecked) {//选择
                    selectCount++;
                    selectImages.add(checkImageBean);
                } else {
                    selectImages.remove(checkImageBean);
                    selectCount--;
                }

                if (selectCount > 0) {
                    // With two entries ticked the label reads 完成(2); at zero the count is dropped.
                    btnOk.setText("完成" + "(" + selectCount + ")");
                } else {
                    btnOk.setText("完成");
                }
            }
        });
        gridView.setAdapter(selectMultiImageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same toggle and bookkeeping as the adapter callback, triggered by tapping the
                // grid cell instead.
                CheckImageBean checkImageBean = dataList.get(position);
                checkImageBean.isChecked = !checkImageBean.isChecked;
                dataList.set(position, checkImageBean);

                selectMultiImageAdapter.refresh(dataList);

                if (checkImageBean.isChecked) {//选择
                    selectCount++;
                    selectImages.add(checkImageBean);
                } else {
                    selectImages.remove(checkImageBean);
                    selectCount--;
                }

                if (selectCount > 0) {
                    btnOk.setText("完成" + "(" + selectCount + ")");
                } else {
                    btnOk.setText("完成");
                }
            }
        });
    }

    private void initImages() {

        loadImages(getContentResolver());
        selectMultiImageAdapter.refresh(dataList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked, since exactly one permission was requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 1:
                    initImages();
                    break;

                default:
                    break;
            }

        } else {
            switch (requestCode) {
                case 1:
                    // Without storage access there is nothing to show, so the picker closes
                    // without calling the listener.
                    finish();
                    break;

                default:
                    break;
            }

        }

    }

    public void loadImages(ContentResolver cr) {
        String[] projection = {Media.DATA, Media.ORIENTATION};
        String sortOrder = MediaStore.Images.Media._ID + " desc";
        Cursor cursor = cr.query(Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
        // moveToFirst returns false for an empty result, leaving dataList empty and the grid
        // blank.
        if (cursor.moveToFirst()) {
            do {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // Only these lowercase extensions pass; for example, a.JPG or b.gif is skipped.
                if (path.endsWith(".jpg") || path.endsWith(".png") || path.endsWith(".jpeg")) {
                    dataList.add(new CheckImageBean(path));
                }
            } while (cursor.moveToNext());

        }
        cursor.close();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            this.finish();
        } else if (view.getId() == R.id.btn_ok) {
            List<String> list = new ArrayList<>();
            for (CheckImageBean checkImageBean : selectImages) {
                list.add(checkImageBean.path);
            }
            // finish() only schedules closing, so the listener still runs in this call and
            // receives the paths in tick order.
            finish();
            SelectImageUtils.getMultiImageSelectedListener().onImageSelected(list);
        }
    }
}
