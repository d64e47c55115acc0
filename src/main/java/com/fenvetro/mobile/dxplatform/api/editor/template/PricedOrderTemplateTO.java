/*
 * Abstract layer that adds an order operation and a long price to SizedOrderTemplateTO. The
 * market, limit, position and attach templates share it. Each of writeTo, readFrom, mergeFrom and
 * copyTo calls the superclass first and then handles operation before price. Subclasses append
 * their own fields after these, so field order must match across all four methods. canEqual stays
 * abstract, so each concrete subclass has to supply its own type check.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public abstract class PricedOrderTemplateTO extends SizedOrderTemplateTO {

	/**
	 * Defaults to BUY. setOperation rejects null via checkNotNull, while readFrom assigns whatever
	 * the decoder returns after the cast.
	 */
	public OrderOperationEnum operation = OrderOperationEnum.BUY;
	public long price;

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        encoder.write(this.operation);
        // readFrom reads operation with readObject and then price with readLong, in this same
        // order. Swapping either side misaligns every later field.
        encoder.writeLong(this.price);
    }
    
    @Override
    public void mergeFrom(BaseTransferObject tor) {
        super.mergeFrom(tor);
        PricedOrderTemplateTO src = (PricedOrderTemplateTO) tor;
        this.operation = MergeUtils.mergeObject(src.operation, this.operation);
        // The cast throws ClassCastException if the source is not a priced template. Each
        // MergeUtils call gets the source value first and the current value second.
        this.price = MergeUtils.mergeLong(src.price, this.price);
    }

    @Override
    public void copyTo(TransferObject ctx, TransferObject target) {
        super.copyTo(ctx, target);
        PricedOrderTemplateTO copyTarget = (PricedOrderTemplateTO) target;
        PricedOrderTemplateTO copyThis = (PricedOrderTemplateTO) ctx;
        copyTarget.operation = copyThis != null ? MergeUtils.copyObject(copyThis.operation, this.operation) : this.operation;
        // Each field falls back to this object's value when ctx is null. Otherwise the MergeUtils
        // copy call is given ctx's value first and this one second.
        copyTarget.price = copyThis != null ? MergeUtils.copyLong(copyThis.price, this.price) : this.price;
    }
    
    /**
     * toString prints the price through this, so it appears as Decimal.toString output rather than
     * the raw long.
     */
    public final String formatPrice() {
        return Decimal.toString(this.price);
    }
    
    public void setOperation(OrderOperationEnum operation) {
        checkWritable();
        this.operation = BaseTransferObject.checkNotNull(operation);
    }

    public void setPrice(long price) {
        checkWritable();
        this.price = price;
    }

    @Override
    public abstract boolean canEqual(Object o);

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PricedOrderTemplateTO)) return false;
        final PricedOrderTemplateTO other = (PricedOrderTemplateTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$operation = this.operation;
        final Object other$operation = other.operation;
        // Two null operations count as equal; a null on one side only does not.
        if (this$operation == null ? other$operation != null : !this$operation.equals(other$operation)) return false;
        if (this.price != other.price) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode() + PRIME;
        final Object $operation = this.operation;
        result = result * PRIME + ($operation == null ? 0 : $operation.hashCode());
        final long $price = this.price;
        // For price -1 both halves are all ones, so (v >>> 32) ^ v is zero in the low 32 bits and
        // the term adds 0.
        result = result * PRIME + (int) ($price >>> 32 ^ $price);
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // The operation is made read-only only after the superclass returns true, and that boolean
        // is returned unchanged.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(operation)) {
                operation.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "PricedOrderTemplateTO(super=" + super.toString() + ", operation=" + operation + ", price=" + formatPrice() + ")";
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // The cast throws ClassCastException if the stream holds another type here.
        this.operation = (OrderOperationEnum) decoder.readObject();
        this.price = decoder.readLong();
    }

}
