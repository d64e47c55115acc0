/*
 * Describes a span layout of exactly one item, whose size is the constructor value whatever index
 * is asked for.
 */
package app.ui;

public class FixedSpan implements SpanLayout {
    public final int size;

    public FixedSpan(int size) {
        this.size = size;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public int getSize(int index) {
        return this.size;
    }
}
