/*
 * Plays a half-second burst that breaks a badge bitmap into a grid of coloured circles. Each
 * circle shrinks to nothing and jitters randomly while the animated value runs from 0 to 1. Every
 * frame invalidates the BadgeView, whose drawing is expected to call drawParticles. The animation
 * cancels itself once the view is gone or hidden, and at the end it notifies the view through
 * onDismissAnimationEnd.
 */
package com.telvolia.mcsappframework.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.telvolia.mcsappframework.widget.BadgeView;

import java.lang.ref.WeakReference;
import java.util.Random;

public class BadgeAnimator extends ValueAnimator {

	/**
	 * Indexed [row][column]; built once in the constructor.
	 */
	private Particle[][] particles;
	private WeakReference<BadgeView> badgeRef;

	/**
	 * 构造函数
	 * 
	 * @param b
	 *            消失效果使用的bitmap
	 * @param center
	 *            消失效果的圆心位置
	 * @param badge
	 *            BadgeView
	 */
	public BadgeAnimator(Bitmap b, PointF center, BadgeView badge) {
		super();
		// Weak, so a running animation does not keep a detached badge alive.
		this.badgeRef = new WeakReference<BadgeView>(badge);
		// 设置消失效果的取值范围，以及取值速度
		this.setFloatValues(0.0f, 1f);
		this.setDuration(500);
		// 创建消失效果的粒子
		this.particles = this.createParticles(b, center);
		// 添加刷新监听器
		this.addUpdateListener(new AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				BadgeView bv = badgeRef.get();
				// cancel() also delivers onAnimationEnd, so a hidden badge still gets
				// onDismissAnimationEnd.
				if (null != bv && bv.isShown()) {
					bv.invalidate();
				} else {
					BadgeAnimator.this.cancel();
				}
			}
		});
		// 添加动画监听器
		this.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				BadgeView bv = badgeRef.get();
				if (null != bv) {
					bv.onDismissAnimationEnd();
				}
			}
		});
	}

	/**
	 * 绘制粒子
	 * 
	 * @param canvas
	 */
	public void drawParticles(Canvas canvas) {
		for (int i = 0; i < this.particles.length; i++) {
			for (int j = 0; j < this.particles[i].length; j++) {
				// The animated value is a Float here, because the range was set with
				// setFloatValues.
				this.particles[i][j].draw(Float.parseFloat(BadgeAnimator.this
						.getAnimatedValue().toString()), canvas);
			}
		}
	}

	/**
	 * 创建粒子
	 * 
	 * @param b
	 *            提取粒子所使用的bitmap
	 * @param center
	 *            粒子所在的中心点
	 * @return 粒子数组
	 */
	private Particle[][] createParticles(Bitmap b, PointF center) {
		Particle[][] parts;
		int w = b.getWidth();
		int h = b.getHeight();
		// A sixth of the shorter side; for a 60x30 bitmap the length is 5, giving 6 rows and 12
		// columns, 72 particles.
		float particleLength = Math.min(w, h) / 6f;
		// Offsets the grid so that it is centred on center.
		float startX = center.x - b.getWidth() / 2f;
		float startY = center.y - b.getHeight() / 2f;
		parts = new Particle[(int) (h / particleLength)][(int) (w / particleLength)];
		for (int i = 0; i < parts.length; i++) {
			for (int j = 0; j < parts[i].length; j++) {
				Particle p = new Particle();
				// Each particle takes the colour of its cell's top-left pixel.
				p.color = b.getPixel((int) (j * particleLength),
						(int) (i * particleLength));
				p.x = j * particleLength + startX;
				p.y = i * particleLength + startY;
				p.radius = particleLength;
				p.maxOffset = Math.max(w, h);
				parts[i][j] = p;
			}
		}
		// The caller's bitmap is recycled here and must not be drawn afterwards.
		b.recycle();
		return parts;
	}

	/**
	 * 粒子类
	 * 
	 */
	private class Particle {
		int color;
		float x;
		float y;
		float radius;
		int maxOffset;
		Paint paint;
		Random random;

		public Particle() {
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			random = new Random();
		}

		public void draw(float ratio, Canvas canvas) {
			paint.setColor(this.color);
			// Moves by up to maxOffset*0.05 each frame; with maxOffset 60 that is below 3 px per
			// axis, and the drift builds up.
			x = x
					+ random.nextInt(maxOffset)
					* 0.1f
					* ((float) (random.nextFloat() - 0.5));
			y = y
					+ random.nextInt(maxOffset)
					* 0.1f
					* ((float) (random.nextFloat() - 0.5));
			// The radius falls linearly with ratio, from full size at 0 to zero at 1.
			canvas.drawCircle(this.x, this.y, radius - (radius * ratio), paint);
		}
	}
}
