package com.dormelia.android.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * 应用信息工具
 */
public class AppUtil {

    /**
     * 当前进程的进程名；主进程的进程名就是包名（FileProvider 的 authority 以它开头）。
     * When the system lists no process for this pid, the package name is returned.
     */
    public static String getAppProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The manager or its process list may be null; both cases fall through to the package
        // name.
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    // Matching on pid picks this process, because one package can run several
                    // processes under different names.
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        return context.getPackageName();
    }
}
