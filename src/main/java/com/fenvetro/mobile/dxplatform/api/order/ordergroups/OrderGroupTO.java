package com.fenvetro.mobile.dxplatform.api.order.ordergroups;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.CopyContext;
import app.StreamDecoder;
import app.ui.StreamEncoder;
import app.TransferUtil;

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
		// Default is UNKNOWN rather than null, so an unset group still reports a type.
		this.type = OrderGroupTypeEnum.UNKNOWN;
	}

	@Override
	public void C(final StreamEncoder out) throws IOException {
		super.C(out);
		// The type is written before any subclass fields, since every subclass calls super.C
		// first.
		out.write(this.type);
	}

	@Override
	public void x(final StreamDecoder in) throws IOException {
		super.x(in);
		// Read first so subclass x methods, which call super.x before their own reads, see the
		// same layout C wrote.
		this.type = (OrderGroupTypeEnum) in.read();
	}

	@Override
	public boolean q() {
		final boolean wasNonNull = super.q();
		if (wasNonNull) {
			// Null type is tolerated; only a non-null type is visited.
			if (Objects.nonNull(this.type)) {
				this.type.q();
			}
		}
		return wasNonNull;
	}

	@Override
	public void F(final BaseTransferObject __to) {
		super.F(__to);
		final OrderGroupTO that = (OrderGroupTO) __to;
		// The argument must be an OrderGroupTO or the cast throws.
		this.type = (OrderGroupTypeEnum) TransferUtil.update(that.type, this.type);
	}

	@Override
	public void I(final CopyContext srcContext, final CopyContext destContext) {
		super.I(srcContext, destContext);
		final OrderGroupTO to = (OrderGroupTO) destContext;
		final OrderGroupTO src = (OrderGroupTO) srcContext;
		// A null source leaves the destination with this object's type.
		to.type = Objects.nonNull(src) ? (OrderGroupTypeEnum) TransferUtil.copy(src.type, this.type) : this.type;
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
		// Delegates the class check to the abstract canEqual so each subclass controls which types
		// compare equal.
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
		return result * 59 + (this.type == null ? 0 : this.type.hashCode());
	}

	@Override
	public String toString() {
		return "OrderGroupTO(super=" + super.toString() + ", type=" + this.type + ")";
	}

	/**
	 * Each concrete group type must say which objects it may equal; equals relies on it for
	 * symmetry.
	 */
	public abstract boolean canEqual(Object other);

}
