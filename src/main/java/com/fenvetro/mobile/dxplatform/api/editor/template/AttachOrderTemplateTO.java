/*
 * Abstract template layer that adds one long priceOffset to the fields handled by
 * PricedOrderTemplateTO. Each of writeTo, readFrom, mergeFrom and copyTo calls the superclass
 * first and then handles priceOffset. The offset therefore always follows every inherited field on
 * the wire and in merges. Concrete subclasses supply canEqual and copy.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public abstract class AttachOrderTemplateTO extends PricedOrderTemplateTO {

    public long priceOffset;

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // readFrom reads priceOffset right after super.readFrom, so this write must stay last for
        // the two to stay aligned.
        encoder.writeLong(this.priceOffset);
    }
    
    @Override
    public void mergeFrom(BaseTransferObject tor) {
        super.mergeFrom(tor);
        AttachOrderTemplateTO src = (AttachOrderTemplateTO) tor;
        // Casting the source means merging from a template that is not an AttachOrderTemplateTO
        // throws ClassCastException.
        this.priceOffset = MergeUtils.mergeLong(src.priceOffset, this.priceOffset);
    }

    @Override
    public void copyTo(TransferObject ctx, TransferObject target) {
        super.copyTo(ctx, target);
        AttachOrderTemplateTO copyTarget = (AttachOrderTemplateTO) target;
        AttachOrderTemplateTO copyThis = (AttachOrderTemplateTO) ctx;
        // With a null ctx the offset is copied as is. Otherwise MergeUtils.copyLong is given ctx's
        // value first and this object's second.
        copyTarget.priceOffset = copyThis != null ? MergeUtils.copyLong(copyThis.priceOffset, this.priceOffset) : this.priceOffset;
    }

    /**
     * toString prints the offset through this, so logs show Decimal.toString output rather than
     * the raw long.
     */
    public final String formatPriceOffset() {
    	return Decimal.toString(priceOffset);
    }
    
    public void setPriceOffset(long price) {
        checkWritable();
        this.priceOffset = price;
    }

    @Override
    public abstract boolean canEqual(Object o);

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AttachOrderTemplateTO)) return false;
        final AttachOrderTemplateTO other = (AttachOrderTemplateTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (this.priceOffset != other.priceOffset) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode() + PRIME;
        final long $priceOffset = this.priceOffset;
        // (v >>> 32) ^ v folds the high half into the low one. For priceOffset (1L << 32) | 5 the
        // int cast keeps 1 ^ 5 = 4.
        result = result * PRIME + (int) ($priceOffset >>> 32 ^ $priceOffset);
        return result;
    }

    @Override
    public String toString() {
        return "AttachOrderTemplateTO(super=" + super.toString() + ", priceOffset=" + formatPriceOffset() + ")";
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        this.priceOffset = decoder.readLong();
    }

}
