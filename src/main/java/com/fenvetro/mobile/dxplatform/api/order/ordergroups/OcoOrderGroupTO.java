/*
 * Holds a group of two orders, where one order cancels the other, and implements the
 * transfer-object lifecycle for them: stream encoding and decoding, freezing, merging, copying and
 * value equality. Every method handles the inherited type field through OrderGroupTO first, then
 * ocoOrder1, then ocoOrder2, and that fixed order is what keeps writeTo and readFrom compatible. A
 * shared read-only DEFAULT is provided.
 */
package com.fenvetro.mobile.dxplatform.api.order.ordergroups;

import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

/**
 * The order group of two orders where one cancels the other ("B or C").<br>
 */
public class OcoOrderGroupTO extends OrderGroupTO {
	public static final OcoOrderGroupTO DEFAULT = new OcoOrderGroupTO();

	static {
		DEFAULT.makeReadOnly();
	}

	/**
	 * Both legs start as the same OrderTO.DEFAULT object, so on a new instance they are identical
	 * and compare equal to each other.
	 */
	public OrderTO ocoOrder1;
	public OrderTO ocoOrder2;

	public OcoOrderGroupTO() {
		this.ocoOrder1 = OrderTO.DEFAULT;
		this.ocoOrder2 = OrderTO.DEFAULT;
	}

	@Override
	public void writeTo(final StreamEncoder out) throws IOException {
		// Stream layout is type, ocoOrder1, ocoOrder2; readFrom below reads them back in that
		// order.
		super.writeTo(out);
		out.write(this.ocoOrder1);
		out.write(this.ocoOrder2);
	}

	@Override
	public void readFrom(final StreamDecoder in) throws IOException {
		super.readFrom(in);
		this.ocoOrder1 = (OrderTO) in.readObject();
		this.ocoOrder2 = (OrderTO) in.readObject();
	}

	@Override
	public boolean makeReadOnly() {
		// Both legs are frozen only when the superclass call returns true.
		final boolean wasNonNull = super.makeReadOnly();
		if (wasNonNull) {
			if (Objects.nonNull(this.ocoOrder1)) {
				this.ocoOrder1.makeReadOnly();
			}
			if (Objects.nonNull(this.ocoOrder2)) {
				this.ocoOrder2.makeReadOnly();
			}
		}
		return wasNonNull;
	}

	@Override
	public void mergeFrom(final BaseTransferObject __to) {
		super.mergeFrom(__to);
		// Merging is positional: the argument's ocoOrder1 goes into this object's ocoOrder1 and
		// never into ocoOrder2.
		final OcoOrderGroupTO that = (OcoOrderGroupTO) __to;
		this.ocoOrder1 = MergeUtils.mergeObject(that.ocoOrder1, this.ocoOrder1);
		this.ocoOrder2 = MergeUtils.mergeObject(that.ocoOrder2, this.ocoOrder2);
	}

	@Override
	public void copyTo(final TransferObject srcContext, final TransferObject destContext) {
		super.copyTo(srcContext, destContext);
		final OcoOrderGroupTO to = (OcoOrderGroupTO) destContext;
		final OcoOrderGroupTO src = (OcoOrderGroupTO) srcContext;
		// If the source context is null, the destination takes this object's two legs by
		// reference.
		to.ocoOrder1 = Objects.nonNull(src) ? MergeUtils.copyObject(src.ocoOrder1, this.ocoOrder1) : this.ocoOrder1;
		to.ocoOrder2 = Objects.nonNull(src) ? MergeUtils.copyObject(src.ocoOrder2, this.ocoOrder2) : this.ocoOrder2;
	}

	@Override
	public OcoOrderGroupTO copy(final TransferObject ctx) {
		// A non-null ctx acts as the source for the copy's fields, so it must be an
		// OcoOrderGroupTO.
		this.prepareCopy();
		final OcoOrderGroupTO copy = new OcoOrderGroupTO();
		this.copyTo(ctx, copy);
		return copy;
	}

	@Override
	public boolean canEqual(final Object other) {
		return other instanceof OcoOrderGroupTO;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof OcoOrderGroupTO)) {
			return false;
		}
		final OcoOrderGroupTO that = (OcoOrderGroupTO) o;
		// Asking the other object whether it accepts this one keeps a.equals(b) and b.equals(a) in
		// agreement across subclasses.
		if (!that.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		// Legs are compared by position, so a group holding the same two orders in swapped
		// positions is not equal to this one.
		if (this.ocoOrder1 == null ? that.ocoOrder1 != null : !this.ocoOrder1.equals(that.ocoOrder1)) {
			return false;
		}
		if (this.ocoOrder2 == null ? that.ocoOrder2 != null : !this.ocoOrder2.equals(that.ocoOrder2)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// ocoOrder1 is multiplied by 59 once more than ocoOrder2, so swapping legs with different
		// hashes changes the result. For example, hashes 2 then 3 give 60 * 59 * 59 + 2 * 59 + 3,
		// while 3 then 2 do not.
		int result = super.hashCode() + 59;
		result = result * 59 + (this.ocoOrder1 == null ? 0 : this.ocoOrder1.hashCode());
		result = result * 59 + (this.ocoOrder2 == null ? 0 : this.ocoOrder2.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "OcoOrderGroupTO(super=" + super.toString() + ", ocoOrder1=" + this.ocoOrder1 + ", ocoOrder2=" + this.ocoOrder2 + ")";
	}
}
