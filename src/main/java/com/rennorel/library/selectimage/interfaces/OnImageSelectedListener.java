/*
 * Receives the file path of the single chosen image.
 */
package com.rennorel.library.selectimage.interfaces;

public interface OnImageSelectedListener {
    public void onImageSelected(String path);
}
