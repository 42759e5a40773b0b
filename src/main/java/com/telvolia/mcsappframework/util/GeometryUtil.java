/*
 * Gives planar helpers for touch geometry: distance, radian-to-degree conversion, the quadrant of
 * one point relative to another, and the two points at a given distance on either side of a point
 * along a line of given slope.
 */
package com.telvolia.mcsappframework.util;

import android.graphics.PointF;

import java.util.List;

public class GeometryUtil {

	/**
	 * 象限定位问题
	 * 
	 * @param angle
	 * @param quadrant
	 * @return
	 */
	public static double quadrantAngle(double angle, int quadrant) {
		// A negative angle is first shifted by π/2, then a quarter turn is added per quadrant past
		// the first; -π/6 in quadrant 2 gives 5π/6.
		return (quadrant - 1) * (Math.PI / 2) + (angle < 0 ? (angle + (Math.PI / 2)) : angle);
	}

	public static double radiansToDegrees(double radians) {
		// π gives 180.
		return 360 * (radians / (Math.PI * 2));
	}

	/**
	 * Uses screen coordinates with y growing downward; if the points share an x or a y coordinate,
	 * the result is -1.
	 */
	public static int quadrantOf(PointF start, PointF end) {
		if (start.x > end.x) {
			if (start.y > end.y) {
				return 4;
			} else if (start.y < end.y) {
				return 1;
			}
		} else if (start.x < end.x) {
			if (start.y > end.y) {
				return 3;
			} else if (start.y < end.y) {
				return 2;
			}
		}
		return -1;
	}

	public static float distance(PointF p1, PointF p2) {
		return (float) Math.sqrt(Math.pow((p1.x - p2.x), 2) + Math.pow((p1.y - p2.y), 2));
	}

	/**
	 * 传入直线的斜率，以及起点求该直线方向上某一距离的两点
	 * 
	 * @param p
	 * @param pointOffset
	 * @param angle
	 * @param pointToAdd
	 */
	public static void perpendicularPoints(PointF p, float pointOffset, Double angle, List<PointF> pointToAdd) {
		float offsetX = pointOffset, offsetY = 0f;
		if (null != angle) {
			// The angle argument is treated as a slope; atan turns it into a direction, so slope 0
			// with offset 10 gives (x+10, y) and (x-10, y).
			float radians = (float) Math.atan(angle);
			offsetX = (float) (pointOffset * Math.cos(radians));
			offsetY = (float) (pointOffset * Math.sin(radians));
		}
		// Adds two points, the plus side first and then the minus side.
		pointToAdd.add(new PointF(p.x + offsetX, p.y + offsetY));
		pointToAdd.add(new PointF(p.x - offsetX, p.y - offsetY));
	}
}
