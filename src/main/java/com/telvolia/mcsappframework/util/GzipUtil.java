/*
 * Turns text into a Base64 string of its gzipped UTF-8 bytes and back again. Null, empty or
 * undecodable input yields null.
 */
package com.telvolia.mcsappframework.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {
	/**
	 * 压缩
	 * 
	 * @param plainStr
	 *            ,字符串
	 * @return String,base64字符串
	 */
	public static String compress(String plainStr) {
		// An empty string gives null, not an encoded empty archive, so decompress cannot restore
		// "" from it.
		String compressStr = null;
		GZIPOutputStream gos = null;

		try {
			if (plainStr == null || plainStr.length() == 0) {
				return compressStr;
			}
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			gos = new GZIPOutputStream(bos);
			gos.write(plainStr.getBytes("UTF-8"));
			// The gzip stream must be closed before toByteArray, because closing writes the
			// trailer that decompress needs.
			gos.close();
			byte[] compressed = bos.toByteArray();
			bos.flush();
			bos.close();

			// Base64.DEFAULT inserts line breaks every 76 characters; decompress accepts them.
			compressStr = Base64.encodeToString(compressed, Base64.DEFAULT);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return compressStr;
	}

	/**
	 * 解压缩
	 * 
	 * @param zipStr
	 *            base64字符串
	 * @return String，原字符串
	 */
	public static String decompress(String zipStr) {
		String plainStr = null;
		GZIPInputStream gis = null;

		if (zipStr == null || zipStr.length() == 0) {
			return null;
		}
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(zipStr, Base64.DEFAULT));
			gis = new GZIPInputStream(bais);
			byte[] buf = new byte[1024];
			int len = 0;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// Reads in 1 KB chunks until the gzip stream reports its end with -1.
			while ((len = gis.read(buf, 0, buf.length)) != -1) {
				bos.write(buf, 0, len);
			}
			gis.close();
			bos.flush();

			byte[] decompressByte = bos.toByteArray();
			bos.close();
			plainStr = new String(decompressByte, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return plainStr;
	}

}
