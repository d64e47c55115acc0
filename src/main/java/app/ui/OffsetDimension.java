/*
 * Dimension that adds a fixed offset to an inner dimension and clamps the result at zero.
 */
package app.ui;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetDimension implements Dimension {
	public final Dimension inner;
	public final float offset;

	/**
	 * Example: new OffsetDimension(2, new OffsetDimension(3, d)) ends up with inner d and offset
	 * 5.
	 */
	public OffsetDimension(float offset, Dimension inner) {
		// Flattens nested offsets into a single wrapper around the innermost dimension
		while (inner instanceof OffsetDimension) {
			OffsetDimension offsetDimension = (OffsetDimension) inner;
			offset = offset + offsetDimension.offset;
			inner = offsetDimension.inner;
		}
		this.inner = inner;
		this.offset = offset;
	}

	@Override // app.ui.Dimension
	public float measure(RectF size) {
		// Example: inner measures 4 and the offset is -6, so 4 + -6 = -2 is clamped to 0; the
		// result is never negative.
		return Math.max(0.0f, this.inner.measure(size) + this.offset);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OffsetDimension)) {
			return false;
		}
		OffsetDimension other = (OffsetDimension) obj;
		return this.inner.equals(other.inner) && this.offset == other.offset;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[]{this.inner, Float.valueOf(this.offset)});
	}
}
