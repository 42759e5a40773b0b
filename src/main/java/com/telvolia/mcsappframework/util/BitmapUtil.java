/*
 * Offers two bitmap helpers: one stamps wrapped yellow text along the bottom of a copy of an
 * image, and the other writes a bitmap as a JPEG file.
 */
package com.telvolia.mcsappframework.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
	/**
	 * 给图片添加文字水印
	 * 
	 * @param mBitmap
	 * @param txtBuilder
	 */
	public static Bitmap addWatermark(Bitmap mBitmap, String txtBuilder) {
		// Get height and width of bitmap
		int width = mBitmap.getWidth();
		int height = mBitmap.getHeight();

		// RGB_565 has no alpha, so transparent areas of the source come out opaque.
		Bitmap mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

		Canvas canvas = new Canvas(mutableBitmap);
		// Draw the photo and add text.

		canvas.drawBitmap(mBitmap, 0, 0, null);
		TextPaint tp = new TextPaint();
		// The text size is the longer side divided by 40 in integer arithmetic; 1200x800 gives 30.
		int TEXTSIZE = width > height ? width : height;
		tp.setColor(Color.YELLOW);

		tp.setTextSize(TEXTSIZE / 40);

		// Wraps the text to the bitmap width; the translate then places the bottom of the text
		// block on the bottom edge.
		StaticLayout layout = new StaticLayout(txtBuilder, tp, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
		// StaticLayout类主要用于文本的位置，从左到右，方向为默认方向。这将进一步使用一个TextPaint实例和宽度的行为

		canvas.translate(0, height - layout.getHeight());
		layout.draw(canvas);
		canvas.save();
		canvas.restore();

		return mutableBitmap;
	}

	/**
	 * 保存为图片
	 * 
	 * @param bitmap
	 */
	public static File saveBitmap(Bitmap bitmap, int quality, String path, String name) throws IOException {
		File result = null;
		File outputFile = new File(path);

		if (!outputFile.exists()) {
			outputFile.mkdirs();
		}
		outputFile = new File(outputFile, name + ".jpg");
		FileOutputStream fos = new FileOutputStream(outputFile);
		// The stream is flushed and closed whether or not compress succeeds.
		if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
			result = outputFile;
		}
		fos.flush();
		fos.close();
		// Null when compression reported failure, although the file may already exist on disk.
		return result;
	}
}
