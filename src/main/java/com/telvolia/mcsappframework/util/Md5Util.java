/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.telvolia.mcsappframework.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * <p>
 * 将口令转换为Md5
 * </p>
 * 
 * @fileName Md5Util.java
 * @packageName com.telvolia.mcsappframework.util
 */

public class Md5Util {
	/**
	 * md5加密方法
	 * 
	 * @param inStr
	 * @return
	 */
	public static String md5(String inStr) {
		MessageDigest md5;
		String strDes;
		try {
			md5 = MessageDigest.getInstance("MD5");
			// getBytes without arguments uses the platform default charset, so non-ASCII input
			// hashes differently under a different charset.
			md5.update(inStr.getBytes());
			byte[] by = md5.digest();
			StringBuffer buf = new StringBuffer("");
			int i;
			for (int offset = 0; offset < by.length; offset++) {
				i = by[offset];
				// Makes the byte unsigned and pads it to two digits: byte -1 becomes ff and 10
				// becomes 0a.
				if (i < 0) i += 256;
				if (i < 16) buf.append("0");
				buf.append(Integer.toHexString(i));
			}
			strDes = buf.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			strDes = null;
			return strDes;
		}
		return strDes;
	}
}
