package com.fenvetro.pipestone.api.util;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

import java.io.IOException;
import java.util.Collection;

/**
 * A list of transfer objects (each written through the class factory).
 */
public class ListTO<T> extends AbstractListTO<T> {

    private static final ListTO EMPTY = new ListTO();

    static {
        EMPTY.makeReadOnly();
    }

    public ListTO() {
    }

    public ListTO(int capacity) {
        super(capacity);
    }

    public ListTO(Collection<? extends T> source) {
        super(source);
    }

    /**
     * The shared read-only empty list.
     */
    @SuppressWarnings("unchecked")
    public static <T> ListTO<T> empty() {
        return (ListTO<T>) EMPTY;
    }

    /**
     * This list if it is writable, else a writable copy of it.
     */
    public ListTO<T> toMutable() {
        return isReadOnly() ? new ListTO<T>(this) : this;
    }

    @Override
    protected void writeItem(StreamEncoder out, T item) throws IOException {
        out.write((CustomSerializable) item);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T readItem(StreamDecoder in) throws IOException {
        return (T) in.readObject();
    }

    @Override
    protected ListTO<T> newList() {
        return new ListTO<T>();
    }

    @Override
    public ListTO<T> copy(com.fenvetro.pipestone.common.api.TransferObject source) {
        return (ListTO<T>) super.copy(source);
    }
}
