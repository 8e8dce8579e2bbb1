/*
 * Builds a dialog anchored to the bottom of the screen. Its rows are text views stacked in one
 * vertical layout, and the cancel row is always kept last. builder must run first: it creates the
 * layout, the cancel row and the dialog that setCancelable, setCanceledOnTouchOutside,
 * addSheetItem and show all use. Each added item closes the dialog and then reports its 1-based
 * number to its listener.
 */
package com.rennorel.help.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennorel.help.R;

/**
 * 底部弹出的选项菜单：若干选项加一行“取消”
 */
public class ActionSheet {
    private Context context;
    private Dialog dialog;
    private LinearLayout sheetLayout;

    public ActionSheet(Context context) {
        this.context = context;
    }

    /**
     * Each call starts a fresh layout and dialog, so items added before a second call are lost.
     */
    public ActionSheet builder() {
        sheetLayout = new LinearLayout(context);
        sheetLayout.setOrientation(LinearLayout.VERTICAL);
        sheetLayout.setBackgroundColor(Color.WHITE);
        // Cancel is added first, so every later item is inserted ahead of it and cancel stays at
        // the bottom.
        sheetLayout.addView(createRow("取消", Color.parseColor("#656162"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }));
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(sheetLayout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width, with height fitting the rows; combined with bottom gravity this makes a
        // sheet across the screen's lower edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheet setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheet setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 选项按添加顺序排在“取消”之上，which 从 1 开始
     */
    public ActionSheet addSheetItem(String strItem, SheetItemColor color, final OnSheetItemClickListener listener) {
        // The child count before insertion is the item's number. With only cancel present it is 1,
        // and after one item it is 2, so which runs 1, 2, 3 in the order items are added.
        final int which = sheetLayout.getChildCount();
        sheetLayout.addView(createRow(strItem, Color.parseColor(color.getName()), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, so the sheet is gone whatever the
                // listener does.
                dialog.dismiss();
                listener.onClick(which);
            }
        }), which - 1);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView createRow(String text, int textColor, View.OnClickListener onClickListener) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(textColor);
        row.setTextSize(18);
        row.setGravity(Gravity.CENTER);
        // Converts 14 dp to pixels: at a density of 3.0 the padding is 42 px at top and bottom.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        row.setOnClickListener(onClickListener);
        return row;
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue("#037BFF");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
