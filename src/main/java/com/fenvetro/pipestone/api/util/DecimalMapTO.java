/*
 * Keeps keys and packed-long values as two separate list fields, and nothing here ties their
 * lengths together. Each list goes on the wire as a whole object, keys before values, and readFrom
 * reads them back in that same order. mergeFrom and copyTo handle each list through MergeUtils as
 * one value. makeReadOnly passes the read-only state down to both lists.
 */
package com.fenvetro.pipestone.api.util;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Decimal values (packed longs) by key.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class DecimalMapTO<K> extends BaseTransferObject {

    public static final DecimalMapTO DEFAULT = new DecimalMapTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Both fields start as the shared read-only DEFAULT lists, so a new instance cannot fill them
     * in place. It must be given its own lists through setKeys and setValues.
     */
    public StringListTO keys = StringListTO.DEFAULT;
    public LongListTO values = LongListTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(keys);
        out.write(values);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Each cast assumes the stream holds that list type at this point, and another type throws
        // ClassCastException.
        keys = (StringListTO) in.readObject();
        values = (LongListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        DecimalMapTO that = (DecimalMapTO) source;
        keys = MergeUtils.mergeObject(that.keys, keys);
        values = MergeUtils.mergeObject(that.values, values);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        DecimalMapTO that = (DecimalMapTO) source;
        DecimalMapTO copy = (DecimalMapTO) target;
        copy.keys = that != null ? MergeUtils.copyObject(that.keys, keys) : keys;
        copy.values = that != null ? MergeUtils.copyObject(that.values, values) : values;
    }

    @Override
    public boolean makeReadOnly() {
        // The child lists are made read-only only when the base call returns true, so a repeated
        // call does nothing more. A null list is skipped.
        if (super.makeReadOnly()) {
            if (keys != null) {
                keys.makeReadOnly();
            }
            if (values != null) {
                values.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof DecimalMapTO;
    }

    @Override
    public DecimalMapTO copy(TransferObject source) {
        prepareCopy();
        DecimalMapTO result = new DecimalMapTO();
        copyTo(source, result);
        return result;
    }

    public void setKeys(StringListTO keys) {
        checkWritable();
        this.keys = checkNotNull(keys);
    }

    public void setValues(LongListTO values) {
        checkWritable();
        this.values = checkNotNull(values);
    }
}
