/*
 * Downloads an APK over HTTP on a five-thread pool, checks it against an expected MD5, and hands
 * it to an install-permission flow. Each download shows a custom notification. Worker threads
 * never touch views directly; they post messages to MyHandler: 2 for finished, 3 for progress and
 * 4 for failure. The handler updates the notification, the optional ProgressBar/TextView pair, and
 * the shared download map. The map's keys are notification ids, so the same id cannot start twice
 * while a download is active.
 */
package com.dormelia.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.permission.InstallRationale;
import com.dormelia.android.utils.secret.MD5;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * @Description: 下载功能辅助类
 */
public class DownloadUtils {
    /**
     * Shared instance filled by getInstance; the constructor is also public, so other instances
     * can still be made directly.
     */
    public static DownloadUtils mInstance;
    public Context mContext;
    /**
     * Checked on every read loop pass and again after the loop; when true, the partial file is
     * deleted and no finish message is sent.
     */
    private boolean cancelUpdate = false;
    private ExecutorService executorService = Executors.newFixedThreadPool(5);// 固定五个线程来执行任务
    /**
     * An entry is added before the worker starts, so a later read of the value never finds it
     * missing. Message codes 0, 2 and 4 remove it, which lets that id be downloaded again.
     */
    public Map<Integer, Integer> download = new HashMap<>();// 用于存放下载进度，后面的整型表示进度

    /**
     * Replaced by each downNewFile call, so the handler always edits the views and notification
     * built by the most recent call, whatever notification id the message carries.
     */
    private RemoteViews views;
    private MyHandler myHandler;

    private Notification notification;
    public NotificationManager nm;
    /**
     * Optional in-app progress widgets set by outside code; the handler only touches them when
     * both are non-null.
     */
    public ProgressBar mProgressBar;
    public TextView mTextView;

    // 双重检查的单例
    public static DownloadUtils getInstance(Context context) {
        // The first check skips locking once the instance exists; the second, under the class
        // lock, stops two threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (DownloadUtils.class) {
                if (mInstance == null) {
                    mInstance = new DownloadUtils(context);
                }
            }
        }
        return mInstance;
    }

    public DownloadUtils(Context mContext) {
        this.mContext = mContext;
        init();
    }

    /**
     * The notification manager and handler are bound here to the constructor's context, even if
     * downNewFile later swaps mContext.
     */
    public void init() {
        nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses Handler's no-argument constructor, so messages run on the looper of the thread that
        // calls init.
        myHandler = new MyHandler(mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one passed to NotificationCompat.Builder in
            // downNewFile, or the notification is posted to a channel that does not exist on API
            // 26+.
            createNotificationChannel("dowload", "下载更新", NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    // 创建通知渠道
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setShowBadge(true);//设置显示角标
        channel.enableVibration(false);//设置是否应在此频道上的通知发生时振动。
        channel.setVibrationPattern(new long[]{0});//设置应用程序通道中通知的振动模式。
        channel.setSound(null, null);//设置播放通知的声音，默认为通知的默认声音
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    /**
     * 下载新版本
     *
     * @param url
     * @param notificationId
     */
    public void downNewFile(final String url, final int notificationId, final String name, final String md5Code, Context context) {
        // Replaces the stored context for building and launching the notification; nm and
        // myHandler keep the one from init.
        mContext = context;
        // 检测当前的apk是否已经在下载，正在下载的就不走后续的下载了
        if (download.containsKey(notificationId)) {
            return;
        }
        notification = new NotificationCompat.Builder(mContext, "dowload")
                .setContentTitle("下载更新")
                .setWhen(System.currentTimeMillis())
                .setContentText("...")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .build();
        notification.sound = null;
        notification.vibrate = null;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;// 设置不可滑动去掉

        // Posts the bare notification first; it is posted again with the same id after the custom
        // layout and tap intent are attached.
        nm.notify(notificationId, notification);
        views = new RemoteViews(mContext.getPackageName(), R.layout.apkupdate);
        notification.contentView = views;

        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        // Reads the package and class name from the static MainActivity instance, so tapping the
        // notification brings the launcher activity forward.
        intent.setComponent(new ComponentName(MainActivity.mInstance.getPackageName(), MainActivity.mInstance.getLocalClassName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // The notification id is used as the request code, so each download gets its own
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notificationId, intent, 0);
        notification.contentIntent = pendingIntent;
        download.put(notificationId, 0);
        nm.notify(notificationId, notification);
        downFile(url, notificationId, name, md5Code);
    }

    /**
     * apk文件下载，并写入sd卡
     *
     * @param url
     */
    private void downFile(final String url, final int notificationId, final String name, final String md5Code) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    HttpClient client = new DefaultHttpClient();
                    HttpGet get = new HttpGet(url);
                    HttpEntity entity = client.execute(get).getEntity();
                    // Length is negative when the server sends no size. Progress then stays
                    // negative, never rises 1 above the stored 0, and no progress messages are
                    // sent.
                    long length = entity.getContentLength();
                    final InputStream is = entity.getContent();
                    if (is != null) {
                        // The global download path is refreshed on every run before the target
                        // folder is created.
                        MbsConstans.APP_DOWN_PATH = UtilTools.getAppDownPath(mContext);
                        File rootFile = new File(MbsConstans.APP_DOWN_PATH);
                        if (!rootFile.exists() && !rootFile.isDirectory()) {
                            //创建文件
                            rootFile.mkdirs();
                        }
                        // The file is named by the URL text after its last slash; for example,
                        // "files/app.apk" becomes "app.apk".
                        file = new File(MbsConstans.APP_DOWN_PATH + "/" + url.substring(url.lastIndexOf("/") + 1));
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        if (file.exists()) {
                            // A previous copy whose hash already matches is reported as finished
                            // without downloading. Any other file, including the empty one just
                            // created, is deleted, and FileOutputStream below creates it again.
                            String downloadMd5 = MD5.md5File(file);
                            if (md5Code.equals(downloadMd5)) {
                                Message msg = myHandler.obtainMessage(2, file);// 下载完成
                                msg.arg1 = notificationId;
                                myHandler.sendMessage(msg);
                                return;
                            } else {
                                file.delete();
                            }
                        }
                        // 缓存
                        InputStream bis = new BufferedInputStream(is);
                        FileOutputStream fos = new FileOutputStream(file);
                        BufferedOutputStream bos = new BufferedOutputStream(fos);
                        long total = 0;
                        int readSize = 0;
                        byte[] bytes = new byte[1024];
                        while ((readSize = bis.read(bytes)) != -1) {
                            // 取消下载
                            if (cancelUpdate) {
                                break;
                            }
                            bos.write(bytes, 0, readSize);
                            total += readSize;
                            // Example: length 2,000,000 and total 20,480 gives 1.024, which
                            // truncates to 1 percent.
                            int progress = (int) (((double) total / (double) length) * 100);
                            // 进度每增加1%才通知一次
                            if (progress - download.get(notificationId) >= 1) {
                                download.put(notificationId, progress);
                                Message msg = myHandler.obtainMessage(3, progress);
                                Bundle b = new Bundle();
                                b.putString("name", name);
                                msg.setData(b);
                                msg.arg1 = notificationId;
                                myHandler.sendMessage(msg);
                            }
                        }
                        bos.flush();
                        bos.close();
                        fos.flush();
                        fos.close();
                        is.close();
                        bis.close();
                    }
                    // 取消下载
                    if (!cancelUpdate) {
                        // The finished file is hashed again; a mismatch deletes it and reports
                        // failure instead of installing it.
                        if (file != null && !md5Code.equals(MD5.md5File(file))) {
                            file.delete();
                            Message msg = myHandler.obtainMessage(4, name + "下载失败：" + "文件校验失败");
                            msg.arg1 = notificationId;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        Message msg = myHandler.obtainMessage(2, file);// 下载完成
                        msg.arg1 = notificationId;
                        Bundle b = new Bundle();
                        b.putString("name", name);
                        msg.setData(b);
                        myHandler.sendMessage(msg);
                    } else {
                        file.delete();
                    }
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                    //网络异常
                    Message msg = myHandler.obtainMessage(4, name + "下载失败：" + "网络异常！");
                    msg.arg1 = notificationId;
                    myHandler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                    //文件传输异常
                    Message msg = myHandler.obtainMessage(4, name + "下载失败：" + "文件传输异常");
                    msg.arg1 = notificationId;
                    myHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                    Message msg = myHandler.obtainMessage(4, name + "下载失败," + e.getMessage());
                    msg.arg1 = notificationId;
                    myHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Goes through AndPermission's install request; if permission is granted, the system install
     * prompt opens with nothing more to do here, and a denial only shows a toast.
     */
    private void install(File file, Context context) {
        final File apkFile = file;
        AndPermission.with(mContext)
                .install()
                .file(apkFile)
                .rationale(new InstallRationale())
                .onGranted(new Action<File>() {
                    @Override
                    public void onAction(File data) {// 到此为止成功弹出安装确认框
                    }
                })
                .onDenied(new Action<File>() {
                    @Override
                    public void onAction(File data) {
                        Toast.makeText(mContext, "未能获取安装权限", Toast.LENGTH_SHORT).show();
                    }
                })
                .start();
    }

    /**
     * 异步消息处理
     **/
    class MyHandler extends Handler {

        private Context context;

        public MyHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            // Codes 2, 3 and 4 come from downFile's worker; code 0 only shows its text and frees
            // the id.
            switch (msg.what) {
                case 0:
                    Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    download.remove(msg.arg1);
                    break;
                // Shows 100 percent, then cancels the notification and clears the map entry before
                // starting the install, so the same id can download again.
                case 2:// 下载成功并且通过文件
                    if (mProgressBar != null && mTextView != null) {
                        mProgressBar.setMax(100);
                        mProgressBar.setProgress(100);
                        mTextView.setText("已下载100%");
                    }
                    views.setTextViewText(R.id.apkDownTextView, "已下载100%");
                    views.setProgressBar(R.id.apkDownProgressBar, 100, 100, false);
                    nm.notify(msg.arg1, notification);
                    download.remove(msg.arg1);
                    nm.cancel(msg.arg1);
                    install((File) msg.obj, context);
                    break;
                case 3:// 下载中
                    if (mProgressBar != null && mTextView != null) {
                        mProgressBar.setMax(100);
                        // The percent comes from the map, which the worker updated just before
                        // sending, not from msg.obj.
                        mProgressBar.setProgress(download.get(msg.arg1));
                        mTextView.setText("已下载" + String.valueOf(download.get(msg.arg1)) + "%");
                    }
                    views.setTextViewText(R.id.apkDownTextView, "已下载" + String.valueOf(download.get(msg.arg1)) + "%");
                    views.setProgressBar(R.id.apkDownProgressBar, 100,
                            download.get(msg.arg1), false);
                    notification.contentView = views;
                    nm.notify(msg.arg1, notification);
                    break;
                // Resets the in-app bar to 0, shows the failure text from msg.obj, and removes
                // both the map entry and the notification.
                case 4:// 下载失败
                    if (mProgressBar != null && mTextView != null) {
                        mProgressBar.setMax(100);
                        mProgressBar.setProgress(0);
                        mTextView.setText("下载失败");
                    }
                    Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    download.remove(msg.arg1);
                    nm.cancel(msg.arg1);
                    break;
            }
        }
    }
}
