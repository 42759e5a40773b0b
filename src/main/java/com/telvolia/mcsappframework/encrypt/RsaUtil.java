/*
 * Creates 2048-bit RSA key pairs and decrypts Base64 text with a private key. generateKeyPair
 * stores the PKCS#8 private key, the public exponent and the modulus as Base64 strings in the
 * static fields of RsaKeys, replacing any earlier pair. loadPrivateKey turns such a private key
 * string back into a PrivateKey for decryptRsa.
 */
package com.telvolia.mcsappframework.encrypt;

import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密
 */

public class RsaUtil {
    /**
     * RSA密钥
     */
    public static  class RsaKeys
    {
        public static String privateKey;
        /**
         * 公钥指数
         */
        public static String publicExponent;
        /**
         * 公钥系数
         */
        public static String modulus;
    }

    /**
     * 生成密钥对
     *
     * @throws Exception
     */
    public static void generateKeyPair() throws Exception {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
        keyGen.initialize(2048);
        KeyPair key = keyGen.generateKeyPair();
        // 私钥
        RSAPrivateKey privateKey = (RSAPrivateKey) key.getPrivate();
        // 公钥
        RSAPublicKey publicKey = (RSAPublicKey) key.getPublic();
        // 得到公钥字符串
        RSAPublicKeySpec rsaPublicKeySpec = KeyFactory.getInstance("RSA").getKeySpec(publicKey, RSAPublicKeySpec.class);
        BigInteger bigInt = rsaPublicKeySpec.getModulus();
        BigInteger exponent = rsaPublicKeySpec.getPublicExponent();
        byte[] modulusByte = bigInt.toByteArray();
        byte[] exponentByte = exponent.toByteArray();
        String m = "";
        // BigInteger.toByteArray adds a leading zero sign byte when the modulus's top bit is set,
        // giving 257 bytes for a 2048-bit key. Dropping that byte leaves the 256 unsigned bytes;
        // other lengths are encoded as they are.
        if (modulusByte[0] == 0 && modulusByte.length == 257) {
            byte[] temp = new byte[modulusByte.length - 1];
            for (int i = 1; i < modulusByte.length; i++)
                temp[i - 1] = modulusByte[i];
            m = android.util.Base64.encodeToString(temp, android.util.Base64.DEFAULT);

        } else
            m = android.util.Base64.encodeToString(modulusByte, android.util.Base64.DEFAULT);

        // 公钥指数
        String e = android.util.Base64.encodeToString(exponentByte, android.util.Base64.DEFAULT);
        RsaKeys.privateKey = android.util.Base64.encodeToString(privateKey.getEncoded(), android.util.Base64.DEFAULT);
        // Line breaks are stripped from the exponent string, while the modulus and private key
        // keep the ones Base64.DEFAULT inserts.
        RsaKeys.publicExponent = e.replace("\n", "");
        RsaKeys.modulus = m;
    }

    public static PrivateKey loadPrivateKey(String keyStr) throws Exception {
        // Expects the Base64 PKCS#8 form that generateKeyPair writes to RsaKeys.privateKey.
        byte[] buffer = Base64.decode(keyStr, android.util.Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(keySpec);
    }

    /**
     * 使用RSA解密字符串
     *
     * @throws Exception
     */
    public static String decryptRsa(PrivateKey privateKey, String str) throws Exception {
        // Decrypts in a single doFinal call, so the input must be one RSA block: 256 bytes after
        // Base64 decoding for a 2048-bit key. The plaintext is read as UTF-8.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] buffer = Base64.decode(str.getBytes(), Base64.DEFAULT);
        return new String(cipher.doFinal(buffer), "UTF-8");
    }

}
