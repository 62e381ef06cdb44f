/*
 * A mutable circle with a float center and radius that can be written to and rebuilt from an
 * Android Parcel. CREATOR makes a zero circle and fills it with readFromParcel, which must read
 * the three floats in the same order that writeToParcel writes them.
 */
package geometry;

import android.os.Parcel;
import android.os.Parcelable;

public class CircleF implements Parcelable {

	public CircleF() {
		this(0, 0, 0);
	}

	public CircleF(float x, float y, float radius) {
		this.radius = radius;
		this.centerX = x;
		this.centerY = y;
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	public float getRadius() {
		return radius;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads center x, center y, then radius, matching writeToParcel; changing only one of the two
	 * orders would swap values between the fields on the receiving side.
	 */
	public void readFromParcel(Parcel in) {
		this.centerX = in.readFloat();
		this.centerY = in.readFloat();
		this.radius = in.readFloat();
	}

	public void set(float x, float y, float radius) {
		centerX = x;
		centerY = y;
		this.radius = radius;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;

		// The exact class check means a subclass instance never equals a CircleF, which keeps
		// equals symmetric.
		if (o == null || o.getClass() != CircleF.class) {
			return false;
		}

		CircleF other = (CircleF) o;
		// Float.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, which
		// matches the bit-based hashCode below.
		return !(!Float.valueOf(centerX).equals(other.centerX) || !Float.valueOf(centerY).equals(other.centerY) || !Float.valueOf(
				radius).equals(other.radius));
	}

	@Override
	public int hashCode() {
		int result = 7;
		result = 71 * result + Float.valueOf(centerX).hashCode();
		result = 71 * result + Float.valueOf(centerY).hashCode();
		result = 71 * result + Float.valueOf(radius).hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "CircleF{" + "radius=" + radius + ", x=" + centerX + ", y=" + centerY + '}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeFloat(centerX);
		dest.writeFloat(centerY);
		dest.writeFloat(radius);
	}

	public static final Parcelable.Creator<CircleF> CREATOR = new Parcelable.Creator<CircleF>() {
		public CircleF createFromParcel(Parcel in) {
			CircleF c = new CircleF();
			c.readFromParcel(in);
			return c;
		}

		public CircleF[] newArray(int size) {
			return new CircleF[size];
		}
	};

	public float radius;
	public float centerX;
	public float centerY;
}
