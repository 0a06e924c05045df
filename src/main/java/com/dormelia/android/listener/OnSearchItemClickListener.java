/*
 * Callback that receives the data map of a chosen search item.
 */
package com.dormelia.android.listener;

import java.util.Map;

public interface OnSearchItemClickListener {
    void OnSearchItemClickListener(Map<String, Object> map);
}
