/*
 * Static shortcuts that forward each call to the shared SelectImageTask, so picker screens and
 * callers reach the same stored listeners without holding the instance.
 */
package com.rennorel.library.selectimage;

import android.content.Context;

import com.rennorel.library.selectimage.interfaces.OnImageSelectedListener;
import com.rennorel.library.selectimage.interfaces.OnMultiImageSelectedListener;

public class SelectImageUtils {
    public static final String CAMERA_TYPE = "take_photo";

    public static void selectImage(Context context, OnImageSelectedListener onImageSelectedListener) {
        SelectImageTask.getInstance().selectImage(context, onImageSelectedListener);
    }

    public static OnImageSelectedListener getImageSelectedListener() {
        return SelectImageTask.getInstance().getListener();
    }

    public static void selectMultiImage(Context context, OnMultiImageSelectedListener onMultiImageSelectedListener) {
        SelectImageTask.getInstance().selectMultiImage(context, onMultiImageSelectedListener);
    }

    /**
     * Returns null until selectMultiImage has been called at least once in the process.
     */
    public static OnMultiImageSelectedListener getMultiImageSelectedListener() {
        return SelectImageTask.getInstance().getMultiImageSelectedListener();
    }
}
