/*
 * Computes MD5 digests of a UTF-8 string or of a file's bytes and renders them as lower-case hex,
 * two characters per byte.
 */
package com.dormelia.android.utils.secret;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，结果为 32 位小写十六进制字符串
 */
public class MD5 {

    private MD5() {
    }

    /**
     * 字符串（UTF-8）的 MD5，例如请求体签名
     */
    public static String md5String(String str) {
        MessageDigest digest = getDigest();
        return toHex(digest.digest(str.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * 文件内容的 MD5，用于校验下载的安装包；读取失败时返回 null
     */
    public static String md5File(File file) {
        MessageDigest digest = getDigest();
        // Reading in 8 KB chunks lets files of any size be hashed without loading them whole.
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any read error, including a missing file, returns null instead of a hash, so callers
            // must check for it.
            return null;
        }
        return toHex(digest.digest());
    }

    private static MessageDigest getDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff makes the byte unsigned, so -1 prints as ff rather than as a
            // negative number.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
