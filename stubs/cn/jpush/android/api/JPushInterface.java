/*
 * Stand-in for the JPush push-service SDK (cn.jpush.android.api), which is not rebuilt here: no
 * connection, no messages. It keeps in memory what the app tells it (the alias set for this device,
 * whether push is stopped) so that the calls run.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String sAlias;
    private static boolean sPushStopped;

    /**
     * 设置别名；sequence 为调用方的请求序号。
     */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    /**
     * 删除别名。
     */
    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    /**
     * 停止推送。
     */
    public static void stopPush(Context context) {
        sPushStopped = true;
    }

    /**
     * 恢复推送。
     */
    public static void resumePush(Context context) {
        sPushStopped = false;
    }
}
