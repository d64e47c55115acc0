/*
 * Holds a single long of flags as a transfer object. writeTo and readFrom handle the base fields
 * first and then the long, so both sides must keep that order. mergeFrom and copyTo hand the long
 * to MergeUtils after the base class has done its part. copy builds a fresh writable instance
 * through copyTo, and setBits calls checkWritable before it changes anything.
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
 * A set of up to 64 flags.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class BitSetTO extends BaseTransferObject {

    /**
     * The shared instance is made read-only when the class loads, so code that needs other bits
     * works on a copy of it.
     */
    public static final BitSetTO DEFAULT = new BitSetTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public long bits = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeLong(bits);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        bits = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        BitSetTO that = (BitSetTO) source;
        bits = MergeUtils.mergeLong(that.bits, bits);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        BitSetTO that = (BitSetTO) source;
        BitSetTO copy = (BitSetTO) target;
        // When there is no source, the copy takes this object's own bits.
        copy.bits = that != null ? MergeUtils.copyLong(that.bits, bits) : bits;
    }

    public boolean canEqual(Object other) {
        return other instanceof BitSetTO;
    }

    @Override
    public BitSetTO copy(TransferObject source) {
        prepareCopy();
        BitSetTO result = new BitSetTO();
        copyTo(source, result);
        return result;
    }

    public void setBits(long bits) {
        checkWritable();
        this.bits = bits;
    }
}
