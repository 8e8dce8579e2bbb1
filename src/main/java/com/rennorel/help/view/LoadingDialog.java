/*
 * Builds a dialog whose only content is a spinning ProgressBar. Builder holds the context and one
 * cancel flag, and create applies them to a new dialog.
 */
package com.rennorel.help.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.rennorel.help.R;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Defaults to true, so unless setCancelable(false) is called, both the back key and an
         * outside tap close the dialog.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context, R.style.MyDialog);
            dialog.setContentView(new ProgressBar(context));
            dialog.setCancelable(cancelable);
            // The same flag governs back-key and outside-touch dismissal, so the two can't be set
            // apart.
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
