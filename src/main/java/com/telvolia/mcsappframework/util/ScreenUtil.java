/*
 * Reads the system display metrics to convert dp to whole pixels and report the screen width in
 * pixels.
 */
package com.telvolia.mcsappframework.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtil {

	public static int dpToPx(float dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 1.5 gives 15.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);

	}

	public static DisplayMetrics getDisplayMetrics() {
		return Resources.getSystem().getDisplayMetrics();
	}

	public static int getScreenWidth() {
		return getDisplayMetrics().widthPixels;
	}
}
