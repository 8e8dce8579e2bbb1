/*
 * A picker grid entry: image path plus selection flag, initially false.
 */
package com.rennorel.library.selectimage.beans;

import java.io.Serializable;

public class CheckImageBean implements Serializable {
    public String path;
    public boolean isChecked;

    public CheckImageBean(String path) {
        this.path = path;
    }
}
