/*
 * Encrypts and decrypts strings with AES in CBC mode, using Base64 as the ciphertext's text form.
 * The key and IV are held in static fields. saveKeys sets them and also stores them in
 * PreferenceCache, and encrypt or decrypt reload both from there whenever the key field is empty.
 */
package com.telvolia.mcsappframework.encrypt;

import android.text.TextUtils;
import android.util.Base64;

import com.telvolia.mcsappframework.util.GzipUtil;
import com.telvolia.mcsappframework.util.PreferenceCache;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密
 */

public class AesUtil {
    private static String key = "";
    private static String iv = "";

    public static void saveKeys(String AesKey, String AesIv)
    {
        key = AesKey;
        iv = AesIv;
        PreferenceCache.getInstance().putString("AY", AesKey);
        PreferenceCache.getInstance().putString("AV", AesIv);
    }
    /**
     * 加密
     */
    public static String encrypt(String plaintext) {
        if(TextUtils.isEmpty(key))
        {
            key = PreferenceCache.getInstance().getString("AY");
            iv = PreferenceCache.getInstance().getString("AV");
        }
        byte[] encrypted = null;
        try {
            // Key and IV are taken as UTF-8 bytes, so the key must encode to 16, 24 or 32 bytes
            // and the IV to 16. The plaintext uses the platform default charset. Any cipher
            // failure returns null.
            encrypted = encryptBytes(key.getBytes("utf-8"), iv.getBytes("utf-8"), plaintext.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            // Base64.DEFAULT inserts line breaks into long output; decrypt decodes with the same
            // flag.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * 解密
     */
    public static String decrypt(String ciphertext) {
        if(TextUtils.isEmpty(key))
        {
            key = PreferenceCache.getInstance().getString("AY");
            iv = PreferenceCache.getInstance().getString("AV");
        }

        // Empty input yields an empty string, while any decoding or cipher failure yields null.
        if (TextUtils.isEmpty(ciphertext))
            return "";

        String original = null;
        try {
            byte[] keyBytes = key.getBytes("utf-8");
            byte[] tobytes = Base64.decode(ciphertext, Base64.DEFAULT);
            byte[] bs = decryptBytes(keyBytes, iv.getBytes("utf-8"), tobytes);
            // Decrypted bytes are read in the platform default charset. Text starting with the
            // prefix checked next is passed to GzipUtil.decompress to produce the final string.
            original = new String(bs);

            if (original.startsWith("H4sI"))
                original = GzipUtil.decompress(original);
        } catch (Exception ex) {
            ex.printStackTrace();
            original = null;
        }

        return original;
    }

    /**
     * aes加密
     */
    private static byte[] encryptBytes(byte[] keyByte, byte[] ivByte, byte[] srcByte) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(keyByte, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        IvParameterSpec ivSpec = new IvParameterSpec(ivByte);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        return cipher.doFinal(srcByte);
    }

    /**
     * aes解密
     */
    private static byte[] decryptBytes(byte[] keyByte, byte[] ivByte, byte[] srcByte) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(keyByte, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        IvParameterSpec ivSpec = new IvParameterSpec(ivByte);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        return cipher.doFinal(srcByte);
    }
}
