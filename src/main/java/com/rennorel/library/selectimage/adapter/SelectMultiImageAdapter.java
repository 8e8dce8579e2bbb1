/*
 * Feeds a grid with one cell per CheckImageBean. Each cell loads the bean's file path into a
 * thumbnail with Glide and shows a checked or unchecked mark from the bean's flag. The mark is
 * visible only while a listener is set, and tapping it passes the bean and its position to that
 * listener. refresh swaps in a new list and redraws the grid.
 */
package com.rennorel.library.selectimage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rennorel.library.R;
import com.rennorel.library.selectimage.beans.CheckImageBean;
import com.rennorel.library.selectimage.interfaces.OnImageClickedListener;

import java.io.File;
import java.util.List;

/**
 * 图片网格：每格一张缩略图和一个勾选标记，点勾选标记回调 OnImageClickedListener；
 * 没有设置监听时不显示勾选标记（单选）
 */
public class SelectMultiImageAdapter extends BaseAdapter {
    private Context context;
    private List<CheckImageBean> list;
    private OnImageClickedListener listener;

    public SelectMultiImageAdapter(Context context, List<CheckImageBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Set this before the grid draws, or call notifyDataSetChanged afterwards, because mark
     * visibility is decided inside getView.
     */
    public void setListener(OnImageClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given reference, not a copy. The list must be non-null because getCount reads its
     * size.
     */
    public void refresh(List<CheckImageBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled cells skip inflation, so every image, mark and click handler below is set again
        // on each call; this overwrites values left from an earlier position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_image, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.item_iv_image);
        ImageView check = (ImageView) convertView.findViewById(R.id.item_iv_check);
        final CheckImageBean checkImageBean = list.get(position);
        Glide.with(context).load(new File(checkImageBean.path)).into(image);
        check.setImageResource(checkImageBean.isChecked ? R.drawable.image_checked : R.drawable.image_unchecked);
        // GONE rather than INVISIBLE, so without a listener the mark takes no space and can't be
        // tapped.
        check.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reached only while the mark is visible, which requires a non-null listener.
                listener.onImageClicked(checkImageBean, position);
            }
        });
        return convertView;
    }
}
