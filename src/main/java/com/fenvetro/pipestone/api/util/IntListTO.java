/*
 * Specializes the generic list for ints: writeItem and readItem fix the format of each item, and
 * newList returns an IntListTO.
 */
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

    public void addInt(int value) {
        // The int is boxed to Integer before it is stored.
        add(value);
    }

    public int getInt(int index) {
        // The stored Integer is unboxed here, so a null item throws NullPointerException.
        return get(index);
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
