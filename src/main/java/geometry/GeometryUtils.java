package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public final class GeometryUtils {

	/**
	 * Returns the angle between the two given points. If angleSnap is greater than 0, the angle in
	 * radians is rounded to the nearest multiple of angleSnap; otherwise the result is in degrees,
	 * normalized to 0..360.
	 */
	public static double angleBetween(final float x1, final float y1, final float x2,
			final float y2, final float angleSnap) {
		if (x1 == x2 && y1 == y2)
			return 0.0;

		// atan2 takes the x difference first, so 0 points along +y from p2 to p1. The result grows
		// toward +x.
		double angle = Math.atan2(x1 - x2, y1 - y2);

		if (angleSnap > 0.0f) {
			// snap to closest multiple of angleSnap
			angle = Math.round(angle / angleSnap) * angleSnap;
		} else {
			// The unsnapped branch converts to degrees and then normalizes.
			angle = normalizeAngle(radiansToDegrees(angle));
		}

		return angle;
	}

	/**
	 * Convenience method - two points, no snapping.
	 * 
	 * Result is in degrees.
	 */
	public static double angleBetweenPoints(PointF p1, PointF p2) {
		return angleBetweenPointsSnapped(p1, p2, 0);
	}

	/**
	 * Convenience method - two points.
	 * 
	 * See {@link #angleBetween(float, float, float, float, float)} for the meaning of angleSnap.
	 */
	public static double angleBetweenPointsSnapped(PointF p1, PointF p2, float angleSnap) {
		return angleBetween(p1.x, p1.y, p2.x, p2.y, angleSnap);
	}

	public static double angleBetweenArrays(float[] p1, float[] p2) {
		// Each array needs at least two elements: x at index 0, y at index 1.
		return angleBetween(p1[0], p1[1], p2[0], p2[1], 0);
	}

	/** Returns the distance between the two points. */
	public static double distance(float x1, float y1, float x2, float y2) {
		return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
	}

	/** Convenience method - two points. Returns the distance between the two points. */
	public static double distanceBetweenPoints(PointF p1, PointF p2) {
		return distance(p1.x, p1.y, p2.x, p2.y);
	}

	public static double distanceBetweenArrays(float[] p1, float[] p2) {
		return distance(p1[0], p1[1], p2[0], p2[1]);
	}

	/**
	 * Given a line between two points and a normalized value that ranges from 0 to 1, stores in
	 * result the point on the line such that if normValue = 0, result = start, and if normValue
	 * = 1, result = end.
	 */
	public static void interpolate(PointF start, PointF end, float normValue, PointF result) {
		result.set(start.x + (end.x - start.x) * normValue, start.y + (end.y - start.y) * normValue);
	}

	/** Enlarges (or shrinks) a rect around its center by the given number of pixels */
	public static void inset(RectF r, float dw, float dh) {
		// dw and dh are total changes, split evenly between the two sides. Positive values grow
		// the rect.
		r.left -= dw / 2.0f;
		r.top -= dh / 2.0f;
		r.right += dw / 2.0f;
		r.bottom += dh / 2.0f;
	}

	/** Returns the diagonal length of a rect */
	public static double diagonal(RectF rect) {
		return Math.sqrt(Math.pow(rect.right - rect.left, 2) + Math.pow(rect.bottom - rect.top, 2));
	}

	/** Normalizes an angle to be in the range 0..360 */
	public static double normalizeAngle(double angle) {
		// For negative input, % keeps the sign and 360 is added. So -90 becomes 270, while -360
		// yields 360 rather than 0. Positive input stays in 0..360 exclusive.
		angle = angle < 0.0 ? angle % -360.0 + 360.0 : angle % 360.0;
		return angle;
	}

	/** Converts an angle in radians to degrees. */
	public static double radiansToDegrees(double radians) {
		// The multiplier is 180/PI.
		return radians * 57.29577951308232;
	}

}
