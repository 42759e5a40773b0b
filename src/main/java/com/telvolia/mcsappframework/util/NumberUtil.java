/*
 * Converts any object's text to a number, returning 0 for null, blank, unparseable or out-of-range
 * input.
 */
package com.telvolia.mcsappframework.util;

public class NumberUtil {

	public static int toInt(Object s) {
		int ret = 0;
		double t = 0;
		if (s == null || s.toString().trim().equals("")) {
			return ret;
		}
		try {
			// Parsing as double accepts decimals, and the cast truncates toward zero, so "3.9"
			// gives 3 and "-2.7" gives -2.
			t = Double.parseDouble(s.toString());
			if (t > Integer.MAX_VALUE || t < Integer.MIN_VALUE) {
				ret = 0;
			} else {
				ret = (int) t;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static double toDouble(Object s) {
		double ret = 0;
		if (s == null || s.toString().trim().equals("")) {
			return ret;
		}
		try {
			ret = Double.parseDouble(s.toString());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return ret;
	}

}
