/*
 * Callback that hands a single integer total back to its holder.
 */
package com.dormelia.android.listener;

public interface CallBackTotal {
    void setTotal(int total);
}
