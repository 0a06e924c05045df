/*
 * Stand-in for the JPush push-service SDK (cn.jpush.android.api), which is not rebuilt here: no
 * connection, no messages, so the calls have nothing to do.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * 设置别名；sequence 为调用方的请求序号。
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    /**
     * 删除别名。
     */
    public static void deleteAlias(Context context, int sequence) {
    }

    /**
     * 停止推送。
     */
    public static void stopPush(Context context) {
    }

    /**
     * 恢复推送。
     */
    public static void resumePush(Context context) {
    }
}
