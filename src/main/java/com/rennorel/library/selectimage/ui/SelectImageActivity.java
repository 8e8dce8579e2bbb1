/*
 * Shows gallery images in a grid and returns the file path of the one tapped. onCreate wires up
 * the back button and the grid. It then loads images at once if storage permission is held, or
 * asks for it otherwise. onRequestPermissionsResult loads on grant and closes the screen on
 * denial. loadImages fills the shared dataList from MediaStore, newest first, and refreshes the
 * adapter. No listener is set on the adapter, so check marks stay hidden.
 */
package com.rennorel.library.selectimage.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore.Images.Media;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.rennorel.library.R;
import com.rennorel.library.selectimage.SelectImageUtils;
import com.rennorel.library.selectimage.adapter.SelectMultiImageAdapter;
import com.rennorel.library.selectimage.beans.CheckImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选图片：网格显示图库图片，点一张即关闭并把路径交给 OnImageSelectedListener
 */
public class SelectImageActivity extends Activity {

    /**
     * Created at construction and shared with the adapter, so items loadImages adds appear in the
     * grid.
     */
    private List<CheckImageBean> dataList = new ArrayList<>();

    private SelectMultiImageAdapter adapter;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GridView gridView = (GridView) findViewById(R.id.gridView);
        // The adapter gets the same list object, which starts empty until loadImages fills it.
        adapter = new SelectMultiImageAdapter(this, dataList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The activity finishes first, then the path goes to the listener held by
                // SelectImageUtils, which must be set before this screen opens.
                finish();
                SelectImageUtils.getImageSelectedListener().onImageSelected(dataList.get(position).path);
            }
        });

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // requestPermissions is an API 23 method, which the TargetApi annotation on onCreate
            // covers.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from a cancelled request, counts as a denial and closes the
        // screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            finish();
        }
    }

    /**
     * 图库图片，新的在前
     */
    private void loadImages() {
        // Fetches only the DATA column, the file path, and sorts by _ID descending so newer
        // entries come first.
        Cursor cursor = getContentResolver().query(Media.EXTERNAL_CONTENT_URI, new String[]{Media.DATA}, null, null, Media._ID + " desc");
        while (cursor.moveToNext()) {
            // Column 0 is DATA, the only column requested.
            dataList.add(new CheckImageBean(cursor.getString(0)));
        }
        cursor.close();
        // dataList is already the adapter's list, so the main effect here is the
        // notifyDataSetChanged inside refresh.
        adapter.refresh(dataList);
    }
}
