/*
 * View contract whose IBaseView data type is a String-to-Object map.
 */
package com.dormelia.android.mvp.view;

import com.dormelia.android.mvp.IBaseView;

import java.util.Map;

public interface RequestView  extends IBaseView<Map<String, Object>> {

}
