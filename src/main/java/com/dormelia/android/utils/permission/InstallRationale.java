/*
 * Before AndPermission asks for permission to install unknown apps, a dialog explains why it is
 * needed. The positive button continues the request through executor.execute, and the negative
 * button ends it with executor.cancel.
 */
package com.dormelia.android.utils.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;

/**
 * 安装应用前的说明：需要允许安装未知来源应用时，先向用户说明，用户同意后再去申请
 */
public class InstallRationale implements Rationale<File> {

    @Override
    public void showRationale(Context context, File data, final RequestExecutor executor) {
        // The dialog is not cancelable, so back or an outside tap can't dismiss it; one of the two
        // buttons always resumes or cancels the request.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("安装新版本需要允许本应用安装未知来源的应用，是否去设置？")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .show();
    }
}
