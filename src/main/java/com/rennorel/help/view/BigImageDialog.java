/*
 * Provides an AlertDialog subclass plus a Builder, but the Builder creates a separate plain
 * AlertDialog styled with MyDialog and fills it with the big-image layout, rather than creating a
 * BigImageDialog.
 */
package com.rennorel.help.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennorel.help.R;

/**
 * 显示大图的dialog
 */

public class BigImageDialog extends AlertDialog {
    public BigImageDialog(Context context) {
        super(context);
    }

    public BigImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        /**
         * The dialog held here is a plain AlertDialog created in the constructor.
         */
        private View layout;
        private AlertDialog dialog;

        /**
         * Creates the dialog with the MyDialog style and the big image layout as its content.
         */
        public Builder(final Context context) {
            dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the layout's root parameters come from the ones
            // passed to addContentView below.
            layout = inflater.inflate(R.layout.dialog_big_image, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

    }
}
