package com.telvolia.mcsappframework.util;

import java.math.BigDecimal;

/**
 * @ClassName: DecimalUtil
 */

public class DecimalUtil {

	/**
	 * 浮点型相加避免出现更非预期的结果
	 * 
	 * @param v1
	 * @param v2
	 * @return double
	 */
	public static double add(double v1, double v2) {
		// Going through Double.toString gives 0.1 + 0.2 = 0.3 instead of 0.30000000000000004.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.add(b2).doubleValue();
	}
}
