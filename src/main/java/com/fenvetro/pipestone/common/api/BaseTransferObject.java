package com.fenvetro.pipestone.common.api;

import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.Serializable;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

/**
 * Base of every transfer object. Subclasses write and read their fields in writeTo/readFrom (in
 * the same order), fill a diff against an older object in copyTo, apply the fields of a diff in
 * mergeFrom, and freeze their children in makeReadOnly. A field of a diff that did not change holds
 * the marker of {@link MergeUtils}; a read-only object refuses setters. The screens pass transfer
 * objects (an order to its editor) as navigation arguments, which must be Serializable.
 */
public abstract class BaseTransferObject implements TransferObject, Cloneable, Serializable {

    private volatile boolean readOnly;

    public void writeTo(StreamEncoder out) throws IOException {
    }

    public void readFrom(StreamDecoder in) throws IOException {
    }

    /**
     * Takes, for each field this object holds as "unchanged", the value of source.
     */
    public void mergeFrom(BaseTransferObject source) {
    }

    /**
     * Fills target with this object's fields, or with their differences from source when source is
     * not null.
     */
    public void copyTo(TransferObject source, TransferObject target) {
    }

    /**
     * A new writable object holding the difference of this object from source (all fields when
     * source is null).
     */
    public abstract BaseTransferObject copy(TransferObject source);

    @Override
    public TransferObject diff(TransferObject other) {
        return copy(other);
    }

    /**
     * A writable copy of this object.
     */
    @Override
    public BaseTransferObject change() {
        return copy(null);
    }

    @Override
    public void patch(TransferObject changes) {
        checkWritable();
        if (changes != null) {
            mergeFrom((BaseTransferObject) changes);
        }
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    /**
     * Returns true when this call made the object read-only; subclasses then freeze their children.
     */
    @Override
    public boolean makeReadOnly() {
        if (readOnly) {
            return false;
        }
        readOnly = true;
        return true;
    }

    /**
     * A writable shallow copy: it shares this object's field values and leaves this object as it is.
     */
    @Override
    public BaseTransferObject clone() {
        try {
            BaseTransferObject copy = (BaseTransferObject) super.clone();
            copy.readOnly = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    protected void checkWritable() {
        if (readOnly) {
            throw new IllegalStateException(getClass().getSimpleName() + " is read-only");
        }
    }

    /**
     * The copy shares this object's children, so they are frozen first.
     */
    protected void prepareCopy() {
        makeReadOnly();
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null value for a transfer object field");
        }
        return value;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BaseTransferObject;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof BaseTransferObject && ((BaseTransferObject) o).canEqual(this));
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "()";
    }

    @Override
    public void serialize(CustomOutputStream out) throws IOException {
        writeTo(StreamEncoder.over(out));
    }

    @Override
    public void deserialize(CustomInputStream in) throws IOException {
        readFrom(StreamDecoder.over(in));
    }
}
