/*
 * Wraps one LongListTO of price increments as a transfer object that can be streamed, merged,
 * copied, compared and frozen. The single list field is handled in every operation, through
 * MergeUtils for merge and copy, and DEFAULT is a shared instance frozen when the class loads.
 */
package com.fenvetro.mobile.dxplatform.api.util;

import com.fenvetro.pipestone.api.util.LongListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class PriceIncrementsTO extends BaseTransferObject {
    
    public static final PriceIncrementsTO DEFAULT = new PriceIncrementsTO();
    
    static {
        DEFAULT.makeReadOnly();
    }
    
    
    /**
     * Starts out as the shared LongListTO.DEFAULT instance, not a fresh list, so every new object
     * refers to that same list until the field is reassigned.
     */
    public LongListTO priceIncrements = LongListTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(priceIncrements);
    }

    @Override
    public void mergeFrom(BaseTransferObject from) {
        super.mergeFrom(from);
        // The field becomes what MergeUtils.mergeObject returns for (incoming, current); a from of
        // another class throws ClassCastException.
        priceIncrements = MergeUtils.mergeObject(((PriceIncrementsTO)from).priceIncrements, priceIncrements);
    }

    @Override
    public void copyTo(TransferObject src, TransferObject dst) {
        super.copyTo(src, dst);
        ((PriceIncrementsTO)dst).priceIncrements = src != null ? MergeUtils.copyObject(((PriceIncrementsTO)src).priceIncrements, priceIncrements) : priceIncrements;
    }

    public boolean canEqual(Object other) {
        return other instanceof PriceIncrementsTO;
    }

    @Override
    public PriceIncrementsTO copy(TransferObject src) {
        // prepareCopy runs on this object first; copyTo is then invoked on this, so a null src
        // leaves the copy holding this object's list.
        prepareCopy();
        PriceIncrementsTO tmp = new PriceIncrementsTO();
        copyTo(src, tmp);
        return tmp;
    }

    public LongListTO getPriceIncrements() {
        return priceIncrements;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PriceIncrementsTO)) {
            return false;
        }
        PriceIncrementsTO other = (PriceIncrementsTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (priceIncrements == null ? other.priceIncrements != null : !priceIncrements.equals(other.priceIncrements)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        // Example: a super.hashCode() of 1 and a null list give (1 + 59) * 59 = 3540.
        return result * 59 + (priceIncrements == null ? 0 : priceIncrements.hashCode());
    }

    @Override
    public boolean makeReadOnly() {
        // The list is frozen only when super.makeReadOnly() returns true; a null list is skipped.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(priceIncrements)) {
                priceIncrements.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "PriceIncrementsTO(super=" + super.toString() + ", priceIncrements=" + priceIncrements + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The cast throws ClassCastException if the stream holds another type here.
        priceIncrements = (LongListTO)in.readObject();
    }
}
