/*
 * Downloads one URL into the image cache on a new thread per request, then records it as the
 * current splash file along with its length. downLoadFile drops URLs already in flight, derives
 * the local path, and starts a thread only when no file exists or its length differs from the
 * length stored under the URL. DOWNLOAD streams the body to disk, writes the splash keys, and
 * removes the URL from mDownList after both success and failure.
 */
package com.dormelia.android.service;

import android.content.Context;

import com.dormelia.android.basic.BaseApplication;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * ClassName : SplashloadUtils
 */
public class SplashloadUtils {

	public static SplashloadUtils mInstance;
	/**
	 * URLs with a download thread running; filled in downLoadFile and emptied by DOWNLOAD.
	 */
	List<String> mDownList = new ArrayList<String>();
	public String fileName;
	public Context mContext;

	public SplashloadUtils(Context context) {
		mContext = context;
	}

	/**
	 * Lazy singleton on the application context; the second null check inside the lock stops
	 * racing threads from each building one.
	 */
	public static SplashloadUtils getInstance() {
		if (mInstance == null) {
			synchronized (SplashloadUtils.class) {
				if (mInstance == null) {
					mInstance = new SplashloadUtils(BaseApplication.getContext());
				}
			}
		}
		return mInstance;
	}

	public void downLoadFile(final String path) {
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
		// Used here only for the existence and length check; DOWNLOAD rebuilds the same path from
		// the URL.
		fileName = filePath
				+ path.substring(path.lastIndexOf("/"), path.length());

		File file1 = new File(fileName);
		if (file1.exists()) {
			// Read and compared as an int, matching the int DOWNLOAD saves; the -100 default never
			// equals a file length, so an unrecorded file is deleted and fetched again, while a
			// matching one is left alone.
			int size = (int) SPUtils.get(mContext, path, -100);
			LogUtil.i("##########################################文件存在","file1"+file1.length() + "   " + size);
			if (size != file1.length()) {
				file1.delete();
				new Thread(new Runnable() {
					@Override
					public void run() {
						DOWNLOAD(path);
					}
				}).start();

			}
		} else {
			new Thread(new Runnable() {
				@Override
				public void run() {
					DOWNLOAD(path);
				}
			}).start();

		}
	}



	/**
	 * Runs on its own thread per call; it writes to a file name derived from its own url.
	 */
	private void DOWNLOAD(final String url) {
		try {
			
			// 创建 URL对象

			URL myurl = new URL(url);

			// 下面是如何创建一个Http连接，并获得输入流

			HttpURLConnection conn = (HttpURLConnection) myurl.openConnection();

			conn.setRequestMethod("GET");

			// Asks for an uncompressed body so the reported content length describes the bytes
			// actually written, which downLoadFile later compares with the file's length.
			conn.setRequestProperty("Accept-Encoding", "identity");

			InputStream is = conn.getInputStream();

			// 下面是取得文件大小的方法

			int filesize = conn.getContentLength();

			// 定义读取的长度

			int len = 0;

			// 缓冲区

			byte[] buffer = new byte[1024];

			// 下面是创建本地文件的输出流
			String localName = MbsConstans.BASE_IMAGE_CACHE
					+ url.substring(url.lastIndexOf("/"), url.length());
			// Opening the stream creates or truncates the file at the path downLoadFile built.
			FileOutputStream outStream = new FileOutputStream(localName);
			// 下面是往创建的本地文件中写入数据的操作

			while ((len = is.read(buffer)) != -1) {

				outStream.write(buffer, 0, len);

			}
			outStream.close();

			is.close();

			// Written only after the whole body is on disk, so a transfer that fails midway stores
			// no new length record.
			SPUtils.put(mContext, "splash_url", url);
			SPUtils.put(mContext, "splash_local", localName);
			SPUtils.put(mContext, url, filesize);
			mDownList.remove(url);
			LogUtil.i("##########################################下载启动页文件","下载成功" + filesize);

		} catch (Exception e) {
			e.printStackTrace();
			mDownList.remove(url);
			LogUtil.i("##########################################下载启动页文件","下载失败");
		}
	}

}
