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
