/*
 * Runs one AndPermission runtime request for the given permission groups and reports the outcome
 * through a RePermissionResultBack: requestSuccess when the granted action fires, requestFailer
 * when the denied action fires.
 */
package com.dormelia.android.utils.permission;

import android.app.Activity;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 运行时权限申请(AndPermission)
 */
public class PermissionsUtils {

    /**
     * 申请权限组(如 Permission.Group.STORAGE)，全部获得时回调 requestSuccess，否则回调 requestFailer
     */
    public static void requsetRunPermission(Activity activity, final RePermissionResultBack back, String[]... groups) {
        // The granted or denied permission lists are not passed on, so callers learn only which
        // outcome happened.
        AndPermission.with(activity)
                .runtime()
                .permission(groups)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        back.requestSuccess();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        back.requestFailer();
                    }
                })
                .start();
    }
}
