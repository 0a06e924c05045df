package com.dormelia.android.listener;

import android.graphics.drawable.Drawable;

import java.util.Map;

/**
 * Notifies that an item was clicked, passing its image, position and data.
 */
public interface HolderClickListener {
    /**
     * Item点击事件回调
     *
     * @param view     点击项的图片
     * @param location 点击的位置
     * @param data     点击项的数据
     */
    public void onHolderClick(Drawable view, int[] location, Map<String, Object> data);
}
