/*
 * A mutable line segment held as two PointF objects, which can be sent through an Android Parcel
 * and intersected with another segment or with a rectangle's four edges. The start and end points
 * are final and are changed in place by set, reset and readFromParcel, so a caller holding either
 * point sees every later change. intersectRect builds on intersection and tests each edge as a
 * segment.
 */
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

public class LineF implements Parcelable {

	public LineF() {
		this(0, 0, 0, 0);
	}

	public LineF(float x1, float y1, float x2, float y2) {
		start = new PointF(x1, y1);
		end = new PointF(x2, y2);
	}

	public float getStartX() {
		return start.x;
	}

	public float getStartY() {
		return start.y;
	}

	public float getEndX() {
		return end.x;
	}

	public float getEndY() {
		return end.y;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes into the existing points instead of replacing them, since the fields are final; the
	 * order matches writeToParcel.
	 */
	public void readFromParcel(Parcel in) {
		start.x = in.readFloat();
		start.y = in.readFloat();
		end.x = in.readFloat();
		end.y = in.readFloat();
	}

	/**
	 * Returns the point where this line meets the segment (x1, y1)-(x2, y2), or null if they are
	 * parallel or do not cross.
	 */
	public PointF intersection(float x1, float y1, float x2, float y2) {
		// a is the cross product of the two direction vectors; it is zero when they are parallel
		// or when either segment has zero length, and the divisions below need it nonzero.
		double a, b, d1, d2;
		a = (end.x - start.x) * (y2 - y1) - (end.y - start.y) * (x2 - x1);

		if (a == 0.0) {
			return null;
		}

		// d1: position along this line, d2: position along the given segment
		b = (x2 - x1) * (start.y - y1) - (y2 - y1) * (start.x - x1);
		d1 = b / a;

		b = (end.x - start.x) * (start.y - y1) - (end.y - start.y) * (start.x - x1);
		d2 = b / a;

		// Both parameters must lie in 0..1, so this line is treated as a segment too; e.g. this
		// line (0,0)-(2,2) and segment (0,2)-(2,0) give a = -8 and d1 = d2 = -4 / -8 = 0.5, and
		// the result is (1,1).
		if ((d1 >= 0.0) && (d1 <= 1.0) && (d2 >= 0.0) && (d2 <= 1.0)) {
			PointF result = new PointF();
			result.x = (float) (start.x + (end.x - start.x) * d1);
			result.y = (float) (start.y + d1 * (end.y - start.y));
			return result;
		} else {
			return null;
		}
	}

	public void reset() {
		start.set(0, 0);
		end.set(0, 0);
	}

	public void set(float x1, float y1, float x2, float y2) {
		start.set(x1, y1);
		end.set(x2, y2);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;

		if (o == null || o.getClass() != LineF.class) {
			return false;
		}

		LineF other = (LineF) o;
		return start.x == other.start.x && start.y == other.start.y && end.x == other.end.x && end.y == other.end.y;
	}

	@Override
	public int hashCode() {
		int result = 17;
		result = 37 * result + Float.valueOf(start.x).hashCode();
		result = 37 * result + Float.valueOf(start.y).hashCode();
		result = 37 * result + Float.valueOf(end.x).hashCode();
		result = 37 * result + Float.valueOf(end.y).hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "LineF{" + "start=" + start + ", end=" + end + '}';
	}

	/** Returns the one or two points where the line meets the rect's edges, or null if there are none */
	public PointF[] intersectRect(RectF bounds) {
		int aIndex = 0;
		PointF[] points = new PointF[2];

		PointF temp = intersection(bounds.left, bounds.top, bounds.right, bounds.top);

		if (temp != null) {
			points[(aIndex++)] = temp;
		}

		temp = intersection(bounds.right, bounds.top, bounds.right, bounds.bottom);

		if (temp != null) {
			points[(aIndex++)] = temp;
		}

		// The array has two slots, so the bottom and left edges are checked only while a slot is
		// free; without this guard a third hit would overflow it.
		if (aIndex < 2) {
			temp = intersection(bounds.left, bounds.bottom, bounds.right, bounds.bottom);

			if (temp != null) {
				points[(aIndex++)] = temp;
			}
		}

		if (aIndex < 2) {
			temp = intersection(bounds.left, bounds.top, bounds.left, bounds.bottom);

			if (temp != null) {
				points[(aIndex++)] = temp;
			}
		}

		// Trims the result to the number of hits: both points, a one-element array, or null when
		// the segment crosses no edge.
		if (aIndex == 2)
			return points;
		if (aIndex == 1) {
			return new PointF[] { points[0] };
		}

		return null;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeFloat(getStartX());
		dest.writeFloat(getStartY());
		dest.writeFloat(getEndX());
		dest.writeFloat(getEndY());
	}

	public static final Parcelable.Creator<LineF> CREATOR = new Parcelable.Creator<LineF>() {
		public LineF createFromParcel(Parcel in) {
			LineF c = new LineF();
			c.readFromParcel(in);
			return c;
		}

		public LineF[] newArray(int size) {
			return new LineF[size];
		}
	};

	public final PointF start;
	public final PointF end;
}
