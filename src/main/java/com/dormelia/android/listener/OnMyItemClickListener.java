/*
 * Callback for an item click, giving view, position and data map.
 */
package com.dormelia.android.listener;

import android.view.View;

import java.util.Map;

public interface OnMyItemClickListener {
    void onMyItemClickListener(View item, int position, Map<String, Object> map);
}
