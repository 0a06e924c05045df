/*
 * Downloads remote files into the image cache directory on a shared pool, skipping paths that are
 * malformed, already queued, or already on disk with the length recorded after an earlier
 * download. downLoadFile and downLoadFile2 run these checks on the calling thread and set the
 * fileName field. They then hand off to downFile or downFile2, which must read that field at once
 * when they queue their task. After a 200 reply the bytes are streamed to disk and the content
 * length is stored in SPUtils under the URL itself. downFile also stores the URL and local path as
 * the current splash file, while downFile2 broadcasts progress instead.
 */
package com.dormelia.android.service;

import android.content.Context;
import android.content.Intent;

import com.dormelia.android.basic.BaseApplication;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * ClassName : SplashUtils
 */
public class SplashUtils {

	/**
	 * Up to five downloads run at once; mDownList is shared across these threads without locking,
	 * and each task keeps its own copy of fileName.
	 */
	private ExecutorService executorService = Executors.newFixedThreadPool(5);
	public Map<Integer, Integer> download = new HashMap<Integer, Integer>();
	/**
	 * Holder for the single instance that getInstance creates.
	 */
	public static SplashUtils mInstance;
	/**
	 * URLs currently being fetched; the public download methods check it to drop repeat requests,
	 * and the tasks remove entries after a completed copy, a non-200 status, or a protocol or I/O
	 * failure.
	 */
	List<String> mDownList = new ArrayList<String>();
	/**
	 * Local target of the latest request, built by downLoadFile or downLoadFile2 and read straight
	 * away by downFile or downFile2 when queuing; each later call overwrites it.
	 */
	public String fileName;
	public Context mContext;

	public SplashUtils(Context context) {
		mContext = context;
		init();
	}

	/**
	 * Lazily creates one instance bound to the application context, repeating the null check
	 * inside the class lock so two threads that both pass the first check build it only once.
	 */
	public static SplashUtils getInstance() {
		if (mInstance == null) {
			synchronized (SplashUtils.class) {
				if (mInstance == null) {
					mInstance = new SplashUtils(BaseApplication.getContext());
				}
			}
		}
		return mInstance;
	}

	public void init() {
	}

	/**
	 * Queues a download of path unless it is rejected, already queued, or its cached copy matches
	 * the recorded length; it returns at once and the fetch runs on the pool.
	 */
	public void downLoadFile(final String path) {
		// Paths whose formatted form UtilTools.empty reports as empty are logged and dropped
		// before being tracked.
		if (UtilTools.empty(UtilTools.getPathFormat(path))) {
			LogUtil.i("##########################################文件链接返回不正常",path);
			return;
		}
		if (mDownList.contains(path)) {
			LogUtil.i("##########################################已存在下载链接，跳过",path);
			return;
		}
		// Marks the path as in flight before any file work, so a repeat call made before the task
		// ends is skipped.
		mDownList.add(path);
		String filePath = MbsConstans.BASE_IMAGE_CACHE;
		File file = new File(filePath);
		if (!file.exists()) {
			file.mkdirs();
		}
		// Keeps the last segment with its leading slash: for "x/img/a.png" the slash at index 5
		// gives "/a.png", which is appended to the cache directory path.
		fileName = filePath
				+ path.substring(path.lastIndexOf("/"), path.length());

		File file1 = new File(fileName);
		if (file1.exists()) {
			// Length stored by the last completed download of this URL; the -100 default cannot
			// equal a real file length, so a file with no record is deleted and fetched again,
			// while a matching file queues nothing.
			long size = (long) SPUtils.get(mContext, path, (long) -100);
			LogUtil.i("##########################################文件存在","file1"+file1.length() + "   " + size);
			if (size != file1.length()) {
				file1.delete();
				downFile(path);
			}
		} else {
			try {
				// Creates an empty placeholder that the download later overwrites; a failure here
				// is only printed, since FileOutputStream creates the file itself anyway.
				file1.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			downFile(path);
		}
	}

	/**
	 * Captures fileName on the calling thread, then queues an HTTP GET on the pool; the body is
	 * written only if the server answers 200 with content.
	 */
	private void downFile(final String path) {
		final String fileName = this.fileName;
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				try {

					HttpClient client = new DefaultHttpClient();
					HttpGet get = new HttpGet(path);
					HttpResponse response;
					response = client.execute(get);
					HttpEntity entity = response.getEntity();
					// 获取文件总大小
					long length = entity.getContentLength();
					InputStream is = entity.getContent();
					FileOutputStream fileOutputStream = null;
					int statusCode = response.getStatusLine().getStatusCode();
					// Only a 200 reply is saved; any other status releases the path and logs the
					// code.
					if (statusCode == 200) {
						if (is != null) {
							// fileName is the copy taken when the task was queued, so a later
							// downLoadFile call that overwrites the field does not change
							// the file this task writes.
							File file = new File(fileName);

							BufferedInputStream bis = new BufferedInputStream(
									is);
							fileOutputStream = new FileOutputStream(file);
							BufferedOutputStream bos = new BufferedOutputStream(
									fileOutputStream);

							byte[] buffer = new byte[1024];
							int ch = 0;
							// Copies in 1024-byte chunks until read returns -1 at end of stream.
							while ((ch = bis.read(buffer)) != -1) {
								bos.write(buffer, 0, ch);
							}
							bos.flush();
							bos.close();
							fileOutputStream.flush();
							fileOutputStream.close();
							is.close();
							bis.close();
							// Marks this URL and file as the current splash asset, then stores the
							// server-reported length under the URL key for the next size check; a
							// length of -1 (unknown) never equals a file length, so such a file is
							// fetched again on every call.
							SPUtils.put(mContext, "splash_url", path);
							SPUtils.put(mContext, "splash_local", fileName);
							SPUtils.put(mContext, path, length);
							mDownList.remove(path);
							LogUtil.i("##########################################下载启动页文件"+path,"返回code"+ statusCode + "下载成功" + length);
						}

					} else {
						mDownList.remove(path);
						LogUtil.i("##########################################下载启动页文件","返回code"+ statusCode + "下载失败1");
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					mDownList.remove(path);
					LogUtil.i("##########################################下载启动页文件","下载失败1");
				} catch (IOException e) {
					e.printStackTrace();
					mDownList.remove(path);
					LogUtil.i("##########################################下载启动页文件","下载失败2");
				} catch (Exception e) {
					e.printStackTrace();
					LogUtil.i("##########################################下载启动页文件","下载失败3");
				}
			}
		});

	}

	/**
	 * Same checks and file placement as downLoadFile, but hands off to downFile2, which reports
	 * progress and does not mark the file as the splash asset.
	 */
	public void downLoadFile2(final String path) {
		if (UtilTools.empty(UtilTools.getPathFormat(path))) {
			LogUtil.i("##########################################文件链接返回不正常",path);
			return;
		}
		if (mDownList.contains(path)) {
			LogUtil.i("##########################################已存在下载链接，跳过",path);
			return;
		}
		mDownList.add(path);
		String filePath = MbsConstans.BASE_IMAGE_CACHE;
		File file = new File(filePath);
		if (!file.exists()) {
			file.mkdirs();
		}
		fileName = filePath
				+ path.substring(path.lastIndexOf("/"), path.length());

		File file1 = new File(fileName);
		if (file1.exists()) {
			long size = (long) SPUtils.get(mContext, path, (long) -100);
			LogUtil.i("##########################################文件存在","file1"+file1.length() + "   " + size);
			if (size != file1.length()) {
				file1.delete();
				downFile2(path);
			}
		} else {
			try {
				file1.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			downFile2(path);
		}
	}

	/**
	 * Same request and copy as downFile, with a progress broadcast sent while the bytes are
	 * written.
	 */
	private void downFile2(final String path) {
		final String fileName = this.fileName;
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				try {

					HttpClient client = new DefaultHttpClient();
					HttpGet get = new HttpGet(path);
					HttpResponse response;
					response = client.execute(get);
					HttpEntity entity = response.getEntity();
					// 获取文件总大小
					long length = entity.getContentLength();
					InputStream is = entity.getContent();
					FileOutputStream fileOutputStream = null;
					int statusCode = response.getStatusLine().getStatusCode();
					if (statusCode == 200) {
						if (is != null) {
							File file = new File(fileName);

							BufferedInputStream bis = new BufferedInputStream(
									is);
							fileOutputStream = new FileOutputStream(file);
							BufferedOutputStream bos = new BufferedOutputStream(
									fileOutputStream);
							// 进度每增加1%广播一次
							int index = 0;
							byte[] buffer = new byte[1024];
							int ch = 0;
							long total = 0;
							while ((ch = bis.read(buffer)) != -1) {
								bos.write(buffer, 0, ch);
								total += ch;
								// Percent is bytes so far over content length: with length 2048
								// the first 1024-byte read gives 50 and the second gives 100, so
								// two broadcasts go out. With an unknown length of -1 the value is
								// negative and nothing is sent.
								int num1 = (int) (((double) total / (double) length) * 100);
									if (num1 - index >= 1) {
										index = num1;
										Intent intent = new Intent();
										intent.setAction("com.rongyi.tiFILE_DOWN");
										// Carries the percent under "xzjd" and the URL under
										// "xzurl", so receivers can tell concurrent downloads
										// apart.
										intent.putExtra("xzjd", num1);
										intent.putExtra("xzurl", path);
										mContext.sendBroadcast(intent);
										LogUtil.i("###################$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$22222",num1+"");
									}
							}
							bos.flush();
							bos.close();
							fileOutputStream.flush();
							fileOutputStream.close();
							is.close();
							bis.close();

							// Only the length is recorded here, not the splash keys that downFile
							// sets.
							SPUtils.put(mContext, path, length);
							mDownList.remove(path);
							LogUtil.i("##########################################下载启动页文件"+path,"返回code"+ statusCode + "下载成功" + length);

						}

					} else {
						mDownList.remove(path);
						LogUtil.i("##########################################下载启动页文件","返回code"+ statusCode + "下载失败1");
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					mDownList.remove(path);
					LogUtil.i("##########################################下载启动页文件","下载失败1");
				} catch (IOException e) {
					e.printStackTrace();
					mDownList.remove(path);
					LogUtil.i("##########################################下载启动页文件","下载失败2");
				} catch (Exception e) {
					e.printStackTrace();
					LogUtil.i("##########################################下载启动页文件","下载失败3");
				}
			}
		});

	}

}
