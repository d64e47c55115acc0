/*
 * Holds an order group that wraps exactly one order, and implements the transfer-object lifecycle
 * for it: stream encoding and decoding, freezing, merging, copying and value equality. Each method
 * first lets OrderGroupTO handle the type field and then handles the order. A shared read-only
 * DEFAULT is provided.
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
 * The order group is the single order.<br>
 */
public class SingleOrderGroupTO extends OrderGroupTO {
	public static final SingleOrderGroupTO DEFAULT = new SingleOrderGroupTO();

	static {
		DEFAULT.makeReadOnly();
	}

	public OrderTO order;

	public SingleOrderGroupTO() {
		// Starts with the shared read-only OrderTO.DEFAULT, not null, so the order must be
		// replaced rather than edited in place.
		this.order = OrderTO.DEFAULT;
	}

	@Override
	public void writeTo(final StreamEncoder out) throws IOException {
		super.writeTo(out);
		// Written after the type, which matches the single read in readFrom.
		out.write(this.order);
	}

	@Override
	public void readFrom(final StreamDecoder in) throws IOException {
		super.readFrom(in);
		this.order = (OrderTO) in.readObject();
	}

	@Override
	public boolean makeReadOnly() {
		// The order is frozen only when the superclass call returns true.
		final boolean wasNonNull = super.makeReadOnly();
		if (wasNonNull) {
			if (Objects.nonNull(this.order)) {
				this.order.makeReadOnly();
			}
		}
		return wasNonNull;
	}

	@Override
	public void mergeFrom(final BaseTransferObject __to) {
		super.mergeFrom(__to);
		// If the argument is not a SingleOrderGroupTO, this cast throws once the type has already
		// been merged.
		final SingleOrderGroupTO that = (SingleOrderGroupTO) __to;
		this.order = MergeUtils.mergeObject(that.order, this.order);
	}

	@Override
	public void copyTo(final TransferObject srcContext, final TransferObject destContext) {
		super.copyTo(srcContext, destContext);
		final SingleOrderGroupTO to = (SingleOrderGroupTO) destContext;
		final SingleOrderGroupTO src = (SingleOrderGroupTO) srcContext;
		// A null source context leaves the destination sharing this object's order.
		to.order = Objects.nonNull(src) ? MergeUtils.copyObject(src.order, this.order) : this.order;
	}

	@Override
	public SingleOrderGroupTO copy(final TransferObject ctx) {
		this.prepareCopy();
		// A non-null ctx is used as the source for the copy's order, so it must be a
		// SingleOrderGroupTO.
		final SingleOrderGroupTO copy = new SingleOrderGroupTO();
		this.copyTo(ctx, copy);
		return copy;
	}

	@Override
	public boolean canEqual(final Object other) {
		return other instanceof SingleOrderGroupTO;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof SingleOrderGroupTO)) {
			return false;
		}
		final SingleOrderGroupTO that = (SingleOrderGroupTO) o;
		// The reverse canEqual check keeps equality symmetric with subclasses.
		if (!that.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (this.order == null ? that.order != null : !this.order.equals(that.order)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int result = super.hashCode() + 59;
		// With a base hash of 1 and an order hash of 2: 60 * 59 + 2 = 3542. A null order counts as
		// 0.
		return result * 59 + (this.order == null ? 0 : this.order.hashCode());
	}

	@Override
	public String toString() {
		return "SingleOrderGroupTO(super=" + super.toString() + ", order=" + this.order + ")";
	}
}
