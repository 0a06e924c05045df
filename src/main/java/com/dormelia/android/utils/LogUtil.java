/*
 * Prints a tag-prefixed message to standard output in chunks, but only while DEBUG is true.
 */
package com.dormelia.android.utils;

/**
 * 自定义Log类
 *
 */
public class LogUtil {
	
	public static boolean DEBUG = true;

	/**
	 * 
	 * @param tag
	 *            tag
	 * @param obj
	 *            内容
	 */
	public static void i(String tag, Object obj) {
		if (!DEBUG)
			return;
		String m = tag + ":" + obj;
		// Tag "Net" gives 1998-character chunks, and only the first chunk carries the tag.
		int l = 2001 - tag.length();
		while (true) {
			if (m.length() > l) {
				System.out.println(m.substring(0, l));
				m = m.substring(l);
			} else {
				System.out.println(m);
				break;
			}

		}
	}
	
}
