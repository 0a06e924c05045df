/*
 * Static RSA helpers that use only a public key. Both directions parse the Base64 X.509 key and
 * run a PKCS#1 cipher over the bytes, with text as UTF-8 and ciphertext as Base64.
 */
package com.dormelia.android.utils.secret;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加解密（RSA/ECB/PKCS1Padding）。公钥为 Base64 编码的 X.509 格式，密文为 Base64。
 */
public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private RSAUtils() {
    }

    /**
     * 用公钥加密，例如密码、请求体的 AES 密钥
     *
     * @param data      明文
     * @param publicKey Base64 编码的公钥
     * @return Base64 编码的密文
     */
    public static String encryptByPublicKey(String data, String publicKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // With PKCS#1 v1.5 padding the plaintext can be at most the modulus length minus 11
            // bytes, for example 117 bytes for a 1024-bit key. Longer input makes doFinal throw.
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(publicKey));
            byte[] result = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA加密失败", e);
        }
    }

    /**
     * 用公钥解密服务器用私钥加密的数据，例如响应体的 AES 密钥
     *
     * @param data      Base64 编码的密文
     * @param publicKey Base64 编码的公钥
     * @return 明文
     */
    public static String decryptByPublicKey(String data, String publicKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Decrypting with the public key reverses an operation done with the matching private
            // key. Any failure, including malformed Base64, is rethrown as IllegalStateException.
            cipher.init(Cipher.DECRYPT_MODE, getPublicKey(publicKey));
            byte[] result = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
            return new String(result, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("RSA解密失败", e);
        }
    }

    private static PublicKey getPublicKey(String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        // The key is parsed again on every call; nothing is cached between calls.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }
}
