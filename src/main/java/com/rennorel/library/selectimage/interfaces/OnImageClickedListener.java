/*
 * Reports a clicked grid entry with its position in the list.
 */
package com.rennorel.library.selectimage.interfaces;

import com.rennorel.library.selectimage.beans.CheckImageBean;

public interface OnImageClickedListener {

    public void onImageClicked(CheckImageBean checkImageBean, int position);
}
