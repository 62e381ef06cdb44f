/*
 * A mutable rectangle with double edges, built from separate values, another RectD or an integer
 * android.graphics.Rect, and sent through an Android Parcel as left, top, right, bottom. Edges are
 * not kept in order, so getWidth and getHeight go negative when left > right or top > bottom,
 * until normalize swaps them.
 */
package geometry;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class RectD implements Parcelable {
	public double left;
	public double top;
	public double right;
	public double bottom;

	public RectD() {
		this(0, 0, 0, 0);
	}

	public RectD(double left, double top, double right, double bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public RectD(RectD r) {
		left = r.left;
		top = r.top;
		right = r.right;
		bottom = r.bottom;
	}

	public RectD(Rect r) {
		left = r.left;
		top = r.top;
		right = r.right;
		bottom = r.bottom;
	}

	public boolean contains(RectD other) {
		// Only a non-empty rectangle contains anything, while the other rectangle may be empty;
		// edges count as inside, so (0,0,10,10) contains itself.
		return left < right && top < bottom && left <= other.left && top <= other.top && right >= other.right
				&& bottom >= other.bottom;
	}

	public final double getHeight() {
		return bottom - top;
	}

	public final double getWidth() {
		return right - left;
	}

	/**
	 * Moves every edge by the same amount, so the size is unchanged: (0,0,10,10) with (2,3)
	 * becomes (2,3,12,13).
	 */
	public void expand(double x, double y) {
		this.left += x;
		this.top += y;
		this.right += x;
		this.bottom += y;
	}

	/**
	 * Pulls each side in by the given amount, so the width shrinks by 2x: (0,0,10,10) with (2,3)
	 * becomes (2,3,8,7). Negative values grow the rectangle, and an inset larger than half the
	 * size leaves left > right.
	 */
	public void inset(double x, double y) {
		this.left += x;
		this.top += y;
		this.right -= x;
		this.bottom -= y;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void readFromParcel(Parcel in) {
		left = in.readDouble();
		top = in.readDouble();
		right = in.readDouble();
		bottom = in.readDouble();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;

		if (o == null || o.getClass() != RectD.class) {
			return false;
		}

		RectD other = (RectD) o;
		return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
	}

	public void set(double mLeft, double mTop, double mRight, double mBottom) {
		left = mLeft;
		top = mTop;
		right = mRight;
		bottom = mBottom;
	}

	public void setFrom(RectD rect) {
		left = rect.left;
		top = rect.top;
		right = rect.right;
		bottom = rect.bottom;
	}

	/**
	 * Swaps edges so that left <= right and top <= bottom, e.g. (10,0,0,5) becomes (0,0,10,5).
	 */
	public void normalize() {
		if (left > right) {
			double temp = left;
			left = right;
			right = temp;
		}
		if (top > bottom) {
			double temp = top;
			top = bottom;
			bottom = temp;
		}
	}

	@Override
	public int hashCode() {
		// Adding 0.0 turns -0.0 into 0.0, which equals counts as the same coordinate.
		return ((((Double.valueOf(left + 0.0).hashCode() * 31 + Double.valueOf(top + 0.0).hashCode()) * 31 + Double.valueOf(right + 0.0)
				.hashCode()) * 31) + Double.valueOf(bottom + 0.0).hashCode());
	}

	@Override
	public String toString() {
		return "RectD{" + "left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(left);
		dest.writeDouble(top);
		dest.writeDouble(right);
		dest.writeDouble(bottom);
	}

	public static final Parcelable.Creator<RectD> CREATOR = new Parcelable.Creator<RectD>() {
		public RectD createFromParcel(Parcel in) {
			RectD c = new RectD();
			c.readFromParcel(in);
			return c;
		}

		public RectD[] newArray(int size) {
			return new RectD[size];
		}
	};
}
