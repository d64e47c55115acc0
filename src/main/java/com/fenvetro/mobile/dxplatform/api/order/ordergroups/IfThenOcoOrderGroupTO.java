/*
 * Holds a composite order group made of one order plus a nested two-order group, and carries it
 * through the transfer-object lifecycle: stream encoding and decoding, read-only freezing,
 * merging, copying and value equality. Each lifecycle method first delegates to OrderGroupTO, so
 * the inherited type field is handled before the two fields declared here. A shared read-only
 * DEFAULT instance is provided, and new instances start out pointing at the DEFAULT instances of
 * OrderTO and OcoOrderGroupTO.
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
 * The order group is the composite order ("If A, Then B or C").<br>
 */
public class IfThenOcoOrderGroupTO extends OrderGroupTO {
	/**
	 * Frozen in the static block right after construction, so this instance and the child defaults
	 * it references are shared read-only by every caller.
	 */
	public static final IfThenOcoOrderGroupTO DEFAULT = new IfThenOcoOrderGroupTO();

	static {
		DEFAULT.makeReadOnly();
	}

	public OrderTO ifOrder;
	public OcoOrderGroupTO ocoOrderGroup;

	/**
	 * Children start as shared DEFAULT objects rather than null, so a fresh instance references
	 * read-only objects until its fields are reassigned.
	 */
	public IfThenOcoOrderGroupTO() {
		this.ifOrder = OrderTO.DEFAULT;
		this.ocoOrderGroup = OcoOrderGroupTO.DEFAULT;
	}

	@Override
	public void writeTo(final StreamEncoder out) throws IOException {
		// This is the wire order: the superclass's type comes first, then ifOrder, then
		// ocoOrderGroup. readFrom must read in exactly this order, or every decoded field shifts
		// by one.
		super.writeTo(out);
		out.write(this.ifOrder);
		out.write(this.ocoOrderGroup);
	}

	@Override
	public void readFrom(final StreamDecoder in) throws IOException {
		super.readFrom(in);
		this.ifOrder = (OrderTO) in.readObject();
		this.ocoOrderGroup = (OcoOrderGroupTO) in.readObject();
	}

	@Override
	public boolean makeReadOnly() {
		// Children are frozen only when the superclass call returns true, and the same flag is
		// handed back to the caller.
		final boolean wasNonNull = super.makeReadOnly();
		if (wasNonNull) {
			if (Objects.nonNull(this.ifOrder)) {
				this.ifOrder.makeReadOnly();
			}
			if (Objects.nonNull(this.ocoOrderGroup)) {
				this.ocoOrderGroup.makeReadOnly();
			}
		}
		return wasNonNull;
	}

	@Override
	public void mergeFrom(final BaseTransferObject __to) {
		super.mergeFrom(__to);
		// If the argument is any other type, this cast throws ClassCastException after the
		// superclass has already merged its part.
		final IfThenOcoOrderGroupTO that = (IfThenOcoOrderGroupTO) __to;
		this.ifOrder = MergeUtils.mergeObject(that.ifOrder, this.ifOrder);
		this.ocoOrderGroup = MergeUtils.mergeObject(that.ocoOrderGroup, this.ocoOrderGroup);
	}

	@Override
	public void copyTo(final TransferObject srcContext, final TransferObject destContext) {
		super.copyTo(srcContext, destContext);
		final IfThenOcoOrderGroupTO to = (IfThenOcoOrderGroupTO) destContext;
		final IfThenOcoOrderGroupTO src = (IfThenOcoOrderGroupTO) srcContext;
		// With a null source context, the destination simply receives this object's own
		// references, so both objects share the same children.
		to.ifOrder = Objects.nonNull(src) ? MergeUtils.copyObject(src.ifOrder, this.ifOrder) : this.ifOrder;
		to.ocoOrderGroup = Objects.nonNull(src) ? MergeUtils.copyObject(src.ocoOrderGroup, this.ocoOrderGroup) : this.ocoOrderGroup;
	}

	@Override
	public IfThenOcoOrderGroupTO copy(final TransferObject ctx) {
		// Because ctx is passed as copyTo's source context, a non-null ctx supplies the field
		// values; only a null ctx makes the copy take them from this object.
		this.prepareCopy();
		final IfThenOcoOrderGroupTO copy = new IfThenOcoOrderGroupTO();
		this.copyTo(ctx, copy);
		return copy;
	}

	@Override
	public boolean canEqual(final Object other) {
		return other instanceof IfThenOcoOrderGroupTO;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof IfThenOcoOrderGroupTO)) {
			return false;
		}
		final IfThenOcoOrderGroupTO that = (IfThenOcoOrderGroupTO) o;
		// The reverse canEqual check keeps equality symmetric when a subclass narrows what it
		// accepts.
		if (!that.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (this.ifOrder == null ? that.ifOrder != null : !this.ifOrder.equals(that.ifOrder)) {
			return false;
		}
		if (this.ocoOrderGroup == null ? that.ocoOrderGroup != null : !this.ocoOrderGroup.equals(that.ocoOrderGroup)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// With super.hashCode() = 1 and child hashes 2 and 3: 1 + 59 = 60, then 60 * 59 + 2 =
		// 3542, then 3542 * 59 + 3 = 208981. Null children count as 0, and int overflow wraps
		// silently.
		int result = super.hashCode() + 59;
		result = result * 59 + (this.ifOrder == null ? 0 : this.ifOrder.hashCode());
		result = result * 59 + (this.ocoOrderGroup == null ? 0 : this.ocoOrderGroup.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "IfThenOcoOrderGroupTO(super=" + super.toString() + ", ifOrder=" + this.ifOrder + ", ocoOrderGroup=" + this.ocoOrderGroup + ")";
	}
}
