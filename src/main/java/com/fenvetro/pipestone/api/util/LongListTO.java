package com.fenvetro.pipestone.api.util;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

import java.io.IOException;
import java.util.Collection;

/**
 * A list of longs, each written as a compact long.
 */
public class LongListTO extends AbstractListTO<Long> {

    public static final LongListTO DEFAULT = new LongListTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public LongListTO() {
    }

    public LongListTO(Collection<Long> source) {
        super(source);
    }

    public void addLong(long value) {
        add(value);
    }

    /**
     * Adds a double as a packed decimal (see Decimal).
     */
    public void addDouble(double value) {
        add(com.fenvetro.pipestone.common.api.Decimal.compose(value));
    }

    /**
     * Adds a double as its bits (read back with getDouble).
     */
    public void addBits(double value) {
        add(Double.doubleToLongBits(value));
    }

    public double getDouble(int index) {
        return Double.longBitsToDouble(get(index));
    }

    public long getLong(int index) {
        return get(index);
    }

    @Override
    protected void writeItem(StreamEncoder out, Long item) throws IOException {
        out.writeLong(item);
    }

    @Override
    protected Long readItem(StreamDecoder in) throws IOException {
        return in.readLong();
    }

    @Override
    protected LongListTO newList() {
        return new LongListTO();
    }
}
