package com.dormelia.android.utils.permission;

/**
 * 运行时权限申请结果回调
 */
public interface RePermissionResultBack {
    /**
     * 全部权限已获得
     */
    void requestSuccess();

    /**
     * 有权限被拒绝
     */
    void requestFailer();
}
