package com.telvolia.stub;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's SOAP web service: the server side of the client's AesUtil, RsaUtil and
 * GzipUtil (AES-CBC with PKCS#7 padding on UTF-8 key/IV strings, RSA PKCS#1 v1.5 from a .NET
 * style Modulus/Exponent pair, gzip, all carried as base64).
 */
public class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";

    /** Decodes base64 the way the client does: characters outside the alphabet are skipped. */
    static byte[] unbase64(String s) {
        return Base64.getMimeDecoder().decode(s);
    }

    static String base64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }

    /** A random key or IV string of n ASCII characters. */
    public static String randomKey(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++)
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return sb.toString();
    }

    /** RSA-encrypts text for the public key whose base64 Modulus and Exponent the client sent. */
    public static String rsaEncrypt(String modulus, String exponent, String text) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                new BigInteger(1, unbase64(modulus)), new BigInteger(1, unbase64(exponent))));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return base64(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String aesEncrypt(String text, String[] keyIv) throws Exception {
        return base64(aes(Cipher.ENCRYPT_MODE, keyIv).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String aesDecrypt(String b64, String[] keyIv) throws Exception {
        return new String(aes(Cipher.DECRYPT_MODE, keyIv).doFinal(unbase64(b64)), StandardCharsets.UTF_8);
    }

    private static Cipher aes(int mode, String[] keyIv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyIv[0].getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(keyIv[1].getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    public static String gzip(String text) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gos = new GZIPOutputStream(bos);
        gos.write(text.getBytes(StandardCharsets.UTF_8));
        gos.close();
        return base64(bos.toByteArray());
    }

    public static String gunzip(String b64) throws Exception {
        GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(unbase64(b64)));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = gis.read(buf)) > 0; )
            bos.write(buf, 0, n);
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * The client takes a decrypted result that is mostly punctuation for garbage and uses the raw
     * text instead; trailing blanks keep JSON such as "[]" from looking so.
     */
    static String padPunctuation(String s) {
        int other = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c))
                other++;
        }
        StringBuilder sb = new StringBuilder(s);
        while (sb.length() < 2 * other)
            sb.append(' ');
        return sb.toString();
    }
}
