/*
 * Downloads a file over HTTP in the background, shows its progress in an ongoing notification, and
 * passes the finished file to a package install request. The static downNewFile entry point posts
 * the notification, marks the ID as active in the download map, and queues the transfer on a
 * five-thread pool. The worker thread streams the body into the app download directory and checks
 * its MD5. It reports progress, completion or failure only as messages to MyHandler, which applies
 * them on the looper captured in onCreate. Because nm, context and myHandler are set in onCreate,
 * the service must be created before downNewFile is called.
 */
package com.dormelia.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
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
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/** 
 * 描述：下载服务
 */
public class DownloadService extends Service{
	/**
	 * Maps notification ID to the last reported percent. A present key means that ID is
	 * downloading, so a repeat request is ignored. The key is removed on completion or failure.
	 */
	public static Map<Integer, Integer> download = new HashMap<>();
	/**
	 * At most five transfers run at once; further requests wait in the pool's queue.
	 */
	private static ExecutorService executorService = Executors
			.newFixedThreadPool(5); // 固定五个线程来执行任务

	/**
	 * Checked after each buffer read. When true, the copy loop stops and the partial file is
	 * deleted.
	 */
	private static boolean cancelUpdate = false;
	/**
	 * Replaced on every downNewFile call and used by install for the permission request and the
	 * denial toast.
	 */
	public static Context mActivity;
	/**
	 * 进度条
	 */
	public static ProgressBar mProgressBar;
	/**
	 * 进度%
	 */
	public static TextView mTextView;

	/**
	 * One RemoteViews and one Notification are shared by all downloads, so each new call replaces
	 * the previous ones.
	 */
	private static RemoteViews views;

	private static NotificationManager nm;
	private static Notification notification;
	private static MyHandler myHandler;
	public static Context context;

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// The looper of onCreate's thread is used, so handler messages run on that thread, where
		// views and toasts are touched.
		myHandler = new MyHandler(Looper.myLooper(), this);
		context = this;
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * 通知栏显示
	 * 
	 * @param url
	 *            下载路径
	 * @param notifyID
	 *            通知栏ID
	 * @param showMessage
	 *            展示信息
	 * @param md5Code
	 *            文件的md5
	 * @param activity
	 *            显示的activity
	 */
	public static void downNewFile(final String url, final int notifyID,
			final String showMessage, final String md5Code, Context activity) {
		mActivity = activity;
		// The caller's context is stored even when the ID is already active and the call returns
		// here.
		if (download.containsKey(notifyID)) {
			return;
		}
		// From API 26 a notification needs a channel; this one is created with sound and vibration
		// off. The older branch clears those fields on the notification instead.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
			NotificationChannel mChannel = new NotificationChannel("my_channel_01", showMessage, NotificationManager.IMPORTANCE_DEFAULT);
			mChannel.enableVibration(false);
			mChannel.setVibrationPattern(new long[]{ 0 });
			mChannel.setSound(null, null);
			nm.createNotificationChannel(mChannel);
			notification = new Notification.Builder(context,"title")
					.setChannelId("my_channel_01")
					.setContentTitle("5 new messages")
					.setContentText("hahaha")
					.setSmallIcon(R.mipmap.ic_launcher)
					.build();
		}else {
			notification = new NotificationCompat.Builder(context,"title")
					.setContentTitle("5 new messages")
					.setContentText("hahaha")
					.setSmallIcon(R.mipmap.ic_launcher)
					.setOngoing(true)
					.setChannelId("my_channel_01")
					.build();
			notification.sound=null;
			notification.vibrate=null;
		}

		// The ongoing flag stops the user from swiping the notification away while the download
		// runs.
		notification.flags|=Notification.FLAG_ONGOING_EVENT;
		nm.notify(notifyID, notification);
		// The custom progress layout and click intent are attached after the first notify and
		// shown by the second notify below.
		views = new RemoteViews(context.getPackageName(),
				R.layout.apkupdate);
		notification.contentView = views;
		// 设置点击通知栏打开的页面
		Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
		notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// Requires MainActivity.mInstance to be non-null when a download starts.
		notificationIntent.setComponent(new ComponentName(MainActivity.mInstance
				.getPackageName(), MainActivity.mInstance.getLocalClassName()));
		// 设置点击状态栏跳转
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		// Using notifyID as the request code keeps each download's PendingIntent distinct.
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
				notifyID, notificationIntent, 0);

		notification.contentIntent = pendingIntent;

		// Seeded with 0 so the worker's progress comparison finds a value for this ID.
		download.put(notifyID, 0);
		nm.notify(notifyID, notification);
		downFile(url, notifyID, showMessage, md5Code);

	}

	/**
	 * 在线程中下载文件并更新通知栏
	 * 
	 * @param url
	 *            下载路径
	 * @param notifyID
	 *            通知栏ID
	 * @param showMessage
	 *            展示信息
	 * @param md5Code
	 *            文件的md5
	 */
	private static void downFile(final String url, final int notifyID,
			final String showMessage, final String md5Code) {
		// Runs off the handler's thread; every UI change goes through myHandler.
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				File file = null;
				HttpResponse response = null;
				InputStream inputStream = null;
				FileOutputStream fileOutputStream = null;
				try {
					response = new DefaultHttpClient()
							.execute(new HttpGet(url));
					HttpEntity entity = response.getEntity();
					long length = entity.getContentLength();
					inputStream = entity.getContent();
					if (inputStream != null) {
						String fileName = "";
						MbsConstans.APP_DOWN_PATH = UtilTools
								.getAppDownPath(context);
						File storageDir = new File(MbsConstans.APP_DOWN_PATH);
						if (!storageDir.exists() && !storageDir.isDirectory()) {
							storageDir.mkdirs();
						}
						// The name is the last URL path segment, e.g. ".../app-2.apk" gives
						// "app-2.apk"; any query string stays in the name.
						fileName = url.substring(url.lastIndexOf("/") + 1);
						file = new File(MbsConstans.APP_DOWN_PATH + "/"
								+ fileName);
						if (!file.exists()) {
							file.createNewFile();
						}
						// If a file already at this path matches md5Code, the download is skipped
						// and completion is posted at once. Otherwise the file is deleted and
						// rewritten.
						if (file.exists()) {

							if (md5Code.equals(MD5.md5File(file))) {
								Message message = myHandler.obtainMessage(2,
										file);
								message.arg1 = notifyID;
								myHandler.sendMessage(message);
								return;
							} else {
								file.delete();
							}
						}
						BufferedInputStream bis = new BufferedInputStream(
								inputStream);
						fileOutputStream = new FileOutputStream(file);
						BufferedOutputStream bos = new BufferedOutputStream(
								fileOutputStream);
						byte[] buffer = new byte[1024];
						int offset = 0;
						long total = 0;
						while ((offset = bis.read(buffer)) != -1) {
							if (cancelUpdate) {
								break;
							}
							bos.write(buffer, 0, offset);
							total += offset;
							// For example, 1,000,000 of 2,000,000 bytes gives 50.
							int n = (int) ((total / (double) length) * 100);
							/*
							 * 更新下载进度
							 */
							if ((n - download.get(notifyID)) >= 1) {
								download.put(notifyID, n);// 进度每增加1%才更新一次，避免更新过于频繁
								Message message = myHandler.obtainMessage(3, n);
								Bundle bundle = new Bundle();
								bundle.putString("name", showMessage);
								message.setData(bundle);
								message.arg1 = notifyID;
								myHandler.sendMessage(message);
							}
						}
						bos.flush();
						bos.close();
						fileOutputStream.flush();
						fileOutputStream.close();
						inputStream.close();
						bis.close();
					}
					// On cancel the partial file is deleted and no message is sent.
					if (cancelUpdate) {
						// 取消下载，删除已经下载的
						file.delete();
						return;
					}
					// The written file must match the expected hash, compared ignoring case. A
					// mismatch is thrown as an IOException, so the file-transfer failure branch
					// deletes it and posts what 4.
					if (file != null && !md5Code.equalsIgnoreCase(MD5.md5File(file))) {
						throw new IOException("md5 mismatch: " + file.getName());
					}
					// 安装
					Message message = myHandler.obtainMessage(2, file);
					message.arg1 = notifyID;
					Bundle bundle = new Bundle();
					bundle.putString("name", showMessage);
					message.setData(bundle);
					myHandler.sendMessage(message);
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					if (file != null && file.exists()) {
						file.delete();
					}
					Message msg = myHandler.obtainMessage(4, showMessage
							+ "\u4e0b\u8f7d\u5931\u8d25\uff1a\u7f51\u7edc\u5f02\u5e38\uff01");
					msg.arg1 = notifyID;
					myHandler.sendMessage(msg);
				} catch (IOException e) {
					e.printStackTrace();
					if (file != null && file.exists()) {
						file.delete();
					}
					Message msg = myHandler.obtainMessage(4, showMessage
							+ "\u4e0b\u8f7d\u5931\u8d25\uff1a\u6587\u4ef6\u4f20\u8f93\u5f02\u5e38");
					msg.arg1 = notifyID;
					myHandler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					if (file != null && file.exists()) {
						file.delete();
					}
					Message msg = myHandler.obtainMessage(4, showMessage
							+ "\u4e0b\u8f7d\u5931\u8d25," + e.getMessage());
					msg.arg1 = notifyID;
					myHandler.sendMessage(msg);
				}
			}
		});
	}

	/**
	 * 安装文件
	 */
	private void install(File apkFile,final Context context){
		// Asks the permission library to install the APK, showing InstallRationale first. A denial
		// shows a short toast through mActivity.
		AndPermission.with(mActivity)
				.install()
				.file(apkFile)
				.rationale(new InstallRationale())
				.onGranted(new Action<File>() {
					@Override
					public void onAction(File data) {
					}
				})
				.onDenied(new Action<File>() {
					@Override
					public void onAction(File data) {
						Toast.makeText(mActivity, "\u672a\u80fd\u83b7\u53d6\u5b89\u88c5\u6743\u9650", Toast.LENGTH_SHORT).show();
					}
				}).start();
	}

	/**
	 * Dispatches on msg.what, with arg1 as the notification ID: 2 is completion with the file in
	 * obj, 3 is progress, 4 is failure with text in obj, and 0 is a toast with text in obj.
	 */
	class MyHandler extends Handler {
		private Context context;

		public MyHandler(Looper looper, Context context) {
			super(looper);
			this.context = context;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg == null) {
				return;
			}
			switch (msg.what) {
			// The bars are drawn at 100% before the notification is cancelled. The entry is then
			// dropped from download, so the same ID can start again, and the file is installed.
			case 2:
				if (mProgressBar != null && mTextView != null) {
					mProgressBar.setMax(100);
					mProgressBar.setProgress(100);
					mTextView.setText("\u5df2\u4e0b\u8f7d100%");
				}
				views.setTextViewText(R.id.apkDownTextView, "\u5df2\u4e0b\u8f7d100%");
				views.setProgressBar(R.id.apkDownProgressBar, 100, 100, false);
				nm.notify(msg.arg1, notification);

				File apkfile = (File) msg.obj;
				download.remove(msg.arg1);
				// 完成之后取消通知栏
				nm.cancel(msg.arg1);

				install(apkfile,context);
				break;
			case 3:
				if (mProgressBar != null && mTextView != null) {
					mProgressBar.setMax(100);
					// The percent is read from the download map, which the worker updated just
					// before posting.
					mProgressBar.setProgress(download.get(msg.arg1));
					mTextView.setText("\u5df2\u4e0b\u8f7d" + String.valueOf(download.get(msg.arg1))
							+ "%");
				}
				views.setTextViewText(R.id.apkDownTextView, "\u5df2\u4e0b\u8f7d" + String.valueOf(download.get(msg.arg1))
						+ "%");
				views.setProgressBar(R.id.apkDownProgressBar, 100,
						download.get(msg.arg1), false);
				// The views are reattached and notify is repeated because RemoteViews changes
				// appear only after a new notify.
				notification.contentView = views;
				nm.notify(msg.arg1, notification);

				break;
			case 0:
				// Removes the entry but leaves the notification posted.
				Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT)
						.show();
				download.remove(msg.arg1);
				break;
			case 4:
				// Resets the optional in-app bar to 0. It then removes the entry and cancels the
				// notification, so the ID can be retried.
				if (mProgressBar != null && mTextView != null) {
					mProgressBar.setMax(100);
					mProgressBar.setProgress(0);
					mTextView.setText("\u4e0b\u8f7d\u5931\u8d25");
				}
				Toast.makeText(context, msg.obj.toString(),
						Toast.LENGTH_SHORT).show();
				download.remove(msg.arg1);
				nm.cancel(msg.arg1);
				break;
			default:
				break;
			}

		}
	}

}
