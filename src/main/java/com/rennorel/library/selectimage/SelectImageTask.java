/*
 * Keeps one shared instance that stores the caller's listener and launches the single- or
 * multi-image picker activity; the multi-image picker reads its listener back through
 * SelectImageUtils. Each new selection call overwrites the stored listener of its kind, so only
 * the most recent caller of that kind is notified.
 */
package com.rennorel.library.selectimage;

import android.content.Context;
import android.content.Intent;

import com.rennorel.library.selectimage.interfaces.OnImageSelectedListener;
import com.rennorel.library.selectimage.interfaces.OnMultiImageSelectedListener;
import com.rennorel.library.selectimage.ui.SelectImageActivity;
import com.rennorel.library.selectimage.ui.SelectMultiImageActivity;

public class SelectImageTask {
    public static final int TAKE_PHOTO = 1;

    /**
     * Created lazily on the first getInstance call.
     */
    private static SelectImageTask instance = null;

    private OnImageSelectedListener onImageSelectedListener;

    private OnMultiImageSelectedListener onMultiImageSelectedListener;

    private SelectImageTask() {

    }

    public static SelectImageTask getInstance() {
        if (instance == null) {
            synchronized (SelectImageTask.class) {
                if (instance == null) {
                    instance = new SelectImageTask();
                }
            }
        }

        return instance;
    }

    /**
     * The listener is stored before the activity starts so it is already available when the picker
     * finishes.
     */
    public void selectImage(Context context, OnImageSelectedListener onImageSelectedListener) {
        this.onImageSelectedListener = onImageSelectedListener;

        Intent intent = new Intent(context, SelectImageActivity.class);
        // NEW_TASK lets this start from a non-activity context such as the application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void selectMultiImage(Context context, OnMultiImageSelectedListener onMultiImageSelectedListener) {
        this.onMultiImageSelectedListener = onMultiImageSelectedListener;

        Intent intent = new Intent(context, SelectMultiImageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public OnImageSelectedListener getListener() {
        return onImageSelectedListener;
    }

    public OnMultiImageSelectedListener getMultiImageSelectedListener() {
        return onMultiImageSelectedListener;
    }
}
