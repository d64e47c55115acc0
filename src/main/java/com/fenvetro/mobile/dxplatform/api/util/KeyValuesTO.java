/*
 * An ordered list of KeyValueTO pairs that lookup and put treat as a map from string to string.
 * The stream form is the base state followed by the whole list as one object. makeReadOnly freezes
 * the list along with the base state, and DEFAULT is frozen that way at class load.
 */
package com.fenvetro.mobile.dxplatform.api.util;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

import java.io.IOException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * String values by key (login permissions, order-type parameters, link parameters).
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class KeyValuesTO extends BaseTransferObject {

    public static final KeyValuesTO DEFAULT = new KeyValuesTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Each instance gets its own new list; DEFAULT's list is frozen with it.
     */
    public ListTO<KeyValueTO> values = new ListTO<KeyValueTO>();

    /**
     * The value of key, or null when there is none.
     */
    public String lookup(String key) {
        // A linear scan that returns the value of the first pair whose key equals key. A null key
        // matches nothing, because equals(null) is false.
        for (KeyValueTO keyValue : values) {
            if (keyValue.key.equals(key)) {
                return keyValue.value;
            }
        }
        return null;
    }

    /**
     * Sets key to value, in place of an earlier value of key.
     */
    public void put(String key, String value) {
        checkWritable();
        // checkWritable guards this object itself. A frozen list, such as the one from a read-only
        // source, is swapped for a new ListTO built from it before any write.
        if (values.isReadOnly()) {
            values = new ListTO<KeyValueTO>(values);
        }
        for (int i = 0; i < values.size(); i++) {
            // Replacing at index i keeps the pair's position. With [a=1, b=2], put("a", "3") gives
            // [a=3, b=2]. If key occurs twice, only the first occurrence is replaced.
            if (values.get(i).key.equals(key)) {
                values.set(i, new KeyValueTO(key, value));
                return;
            }
        }
        // A new key goes at the end, so put("c", "4") on [a=3, b=2] gives [a=3, b=2, c=4].
        values.add(new KeyValueTO(key, value));
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(values);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        values = (ListTO<KeyValueTO>) in.readObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast rejects other source types. mergeObject receives the source's list first.
        values = MergeUtils.mergeObject(((KeyValuesTO) source).values, values);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        // A null source hands the target this object's list. Otherwise copyObject works from the
        // source's list and this one.
        KeyValuesTO from = (KeyValuesTO) source;
        ((KeyValuesTO) target).values = from != null ? MergeUtils.copyObject(from.values, values) : values;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            // The list is frozen only when the base call returns true.
            if (values != null) {
                values.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public KeyValuesTO copy(TransferObject source) {
        prepareCopy();
        KeyValuesTO copy = new KeyValuesTO();
        copyTo(source, copy);
        return copy;
    }
}
