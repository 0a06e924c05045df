/*
 * Callback returning a selected entry's data map together with its position.
 */
package com.dormelia.android.listener;

import java.util.Map;

public interface SelectBackListener {
    void onSelectBackListener(Map<String, Object> map, int position);
}
