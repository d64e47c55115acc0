package com.fenvetro.pipestone.api.util;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

import java.io.IOException;
import java.util.Collection;

/**
 * A list of ints, each written as a compact int.
 */
public class IntListTO extends AbstractListTO<Integer> {

    public static final IntListTO DEFAULT = new IntListTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public IntListTO() {
    }

    public IntListTO(Collection<Integer> source) {
        super(source);
    }

    @Override
    protected void writeItem(StreamEncoder out, Integer item) throws IOException {
        out.writeInt(item);
    }

    @Override
    protected Integer readItem(StreamDecoder in) throws IOException {
        return in.readInt();
    }

    @Override
    protected IntListTO newList() {
        return new IntListTO();
    }
}
