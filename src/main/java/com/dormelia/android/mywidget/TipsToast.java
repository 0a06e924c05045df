/*
 * Static helper that shows a short Toast through BaseApplication's context, so no Activity is
 * needed.
 */
package com.dormelia.android.mywidget;

import android.widget.Toast;

import com.dormelia.android.basic.BaseApplication;

/**
 * 提示用的短时 Toast，可在没有 Activity 引用的地方（适配器、对话框）直接调用。
 */
public class TipsToast {

    private TipsToast() {
    }

    /**
     * 显示一条短提示，例如"提交成功"
     */
    public static void showToastMsg(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
