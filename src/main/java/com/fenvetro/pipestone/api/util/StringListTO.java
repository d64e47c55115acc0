/*
 * Specializes the generic list for strings: writeItem and readItem fix the format of each item,
 * and newList returns a StringListTO.
 */
package com.fenvetro.pipestone.api.util;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

import java.io.IOException;
import java.util.Collection;

/**
 * A list of strings, each written as a compact string.
 */
public class StringListTO extends AbstractListTO<String> {

    /**
     * This shared read-only empty list is the default keys list of DecimalMapTO.
     */
    public static final StringListTO DEFAULT = new StringListTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public StringListTO() {
    }

    public StringListTO(int capacity) {
        // The capacity is passed straight to the base list.
        super(capacity);
    }

    public StringListTO(Collection<String> source) {
        super(source);
    }

    @Override
    protected void writeItem(StreamEncoder out, String item) throws IOException {
        out.writeString(item);
    }

    @Override
    protected String readItem(StreamDecoder in) throws IOException {
        return in.readString();
    }

    @Override
    protected StringListTO newList() {
        return new StringListTO();
    }
}
