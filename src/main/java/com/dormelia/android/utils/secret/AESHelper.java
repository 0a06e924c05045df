/*
 * Static AES helpers that use the UTF-8 bytes of a string as the key. encrypt turns UTF-8 text
 * into Base64 ciphertext and decrypt reverses it. getGUID makes a random key string.
 */
package com.dormelia.android.utils.secret;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密（AES/ECB/PKCS5Padding），密钥为字符串的 UTF-8 字节，密文为 Base64。
 */
public class AESHelper {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AESHelper() {
    }

    /**
     * 随机生成一个 AES 密钥：去掉横线的 UUID，32 个字符
     */
    public static String getGUID() {
        // A UUID string has 36 characters including 4 hyphens, so 32 remain. In UTF-8 that is 32
        // bytes, an AES-256 key.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 加密
     *
     * @param data 明文
     * @param key  密钥
     * @return Base64 编码的密文
     */
    public static String encrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key must be 16, 24 or 32 bytes after UTF-8 encoding. Other lengths make init
            // throw, which surfaces as the IllegalStateException below.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] result = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES加密失败", e);
        }
    }

    /**
     * 解密
     *
     * @param data Base64 编码的密文
     * @param key  密钥
     * @return 明文
     */
    public static String decrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // NO_WRAP matches what encrypt produces. A wrong key or altered text fails inside
            // doFinal and is rethrown as IllegalStateException.
            byte[] result = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
            return new String(result, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("AES解密失败", e);
        }
    }
}
