/*
 * Abstract base for every order group: it adds the group type to BaseTransferObject and performs
 * the first step of each lifecycle method that subclasses extend. Each subclass here calls these
 * methods before handling its own fields, so the type is the first field on the stream and is
 * compared before any subclass field. canEqual is left abstract, so each concrete group decides
 * which classes it can equal.
 */
package com.fenvetro.mobile.dxplatform.api.order.ordergroups;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

/**
 * The base order group transfer object (constituent order) type.<br>
 * Implementations of the class represent constituent orders like
 * simple order, combined orders ("If A, Then B", "If A, Then B or C" etc)
 */
public abstract class OrderGroupTO extends BaseTransferObject {

	/**
	 * The constituent order type including values like SINGLE, IF_THEN, IF_THEN_OCO and so on.
	 */
	public OrderGroupTypeEnum type;

	public OrderGroupTO() {
		// The type starts as UNKNOWN rather than null; this class itself never assigns a different
		// value.
		this.type = OrderGroupTypeEnum.UNKNOWN;
	}

	@Override
	public void writeTo(final StreamEncoder out) throws IOException {
		super.writeTo(out);
		// The type is written straight after BaseTransferObject's data, so a subclass's readFrom
		// must call this method before reading its own fields.
		out.write(this.type);
	}

	@Override
	public void readFrom(final StreamDecoder in) throws IOException {
		super.readFrom(in);
		this.type = (OrderGroupTypeEnum) in.readObject();
	}

	@Override
	public boolean makeReadOnly() {
		final boolean wasNonNull = super.makeReadOnly();
		if (wasNonNull) {
			// The enum value is frozen only when the base call returns true.
			if (Objects.nonNull(this.type)) {
				this.type.makeReadOnly();
			}
		}
		return wasNonNull;
	}

	@Override
	public void mergeFrom(final BaseTransferObject __to) {
		super.mergeFrom(__to);
		final OrderGroupTO that = (OrderGroupTO) __to;
		this.type = MergeUtils.mergeObject(that.type, this.type);
	}

	@Override
	public void copyTo(final TransferObject srcContext, final TransferObject destContext) {
		super.copyTo(srcContext, destContext);
		final OrderGroupTO to = (OrderGroupTO) destContext;
		final OrderGroupTO src = (OrderGroupTO) srcContext;
		// With a null source context, the destination keeps this object's type reference.
		to.type = Objects.nonNull(src) ? MergeUtils.copyObject(src.type, this.type) : this.type;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof OrderGroupTO)) {
			return false;
		}
		final OrderGroupTO that = (OrderGroupTO) o;
		// The call is dispatched to the concrete subclass's canEqual, which is why that method is
		// abstract here.
		if (!that.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (this.type == null ? that.type != null : !this.type.equals(that.type)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int result = super.hashCode() + 59;
		// With a base hash of 10 and a type hash of 4: (10 + 59) * 59 + 4 = 4075.
		return result * 59 + (this.type == null ? 0 : this.type.hashCode());
	}

	@Override
	public String toString() {
		return "OrderGroupTO(super=" + super.toString() + ", type=" + this.type + ")";
	}

	public abstract boolean canEqual(Object other);

}
