/*
 * Receives chosen image paths in the order they were selected.
 */
package com.rennorel.library.selectimage.interfaces;

import java.util.List;

public interface OnMultiImageSelectedListener {
    public void onImageSelected(List<String> selectImages);
}
