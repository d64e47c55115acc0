/*
 * Immutable holder of an int count plus a float offset and scale.
 */
package app.ui;

public class Triplet {
	public final int count;
	public final float offset;
	public final float scale;

	public Triplet(int count, float offset, float scale) {
		this.count = count;
		this.offset = offset;
		this.scale = scale;
	}
}
