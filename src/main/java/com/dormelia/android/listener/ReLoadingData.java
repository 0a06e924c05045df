/*
 * Callback interface with one no-argument method for implementers to override.
 */
package com.dormelia.android.listener;

public interface ReLoadingData {
    void reLoadingData();
}
