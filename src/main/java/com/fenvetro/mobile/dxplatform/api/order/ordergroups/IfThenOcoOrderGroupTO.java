package com.fenvetro.mobile.dxplatform.api.order.ordergroups;

import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.CopyContext;
import app.StreamDecoder;
import app.ui.StreamEncoder;
import app.TransferUtil;

/**
 * The order group is the composite order ("If A, Then B or C").<br>
 */
public class IfThenOcoOrderGroupTO extends OrderGroupTO {
	/**
	 * Shared template instance; new instances start from the same field defaults the constructor
	 * sets.
	 */
	public static final IfThenOcoOrderGroupTO DEFAULT = new IfThenOcoOrderGroupTO();

	static {
		// Invoked once at class load on the shared template; the return value is ignored.
		DEFAULT.q();
	}

	public OrderTO ifOrder;
	public OcoOrderGroupTO ocoOrderGroup;

	public IfThenOcoOrderGroupTO() {
		this.ifOrder = OrderTO.DEFAULT;
		this.ocoOrderGroup = OcoOrderGroupTO.DEFAULT;
	}

	@Override
	public void C(final StreamEncoder out) throws IOException {
		super.C(out);
		// Write order must match the read order in x: base fields first, then ifOrder, then
		// ocoOrderGroup.
		out.write(this.ifOrder);
		out.write(this.ocoOrderGroup);
	}

	@Override
	public void x(final StreamDecoder in) throws IOException {
		super.x(in);
		// Reads in the same order C writes; swapping the two reads would cast the wrong object and
		// throw ClassCastException.
		this.ifOrder = (OrderTO) in.read();
		this.ocoOrderGroup = (OcoOrderGroupTO) in.read();
	}

	@Override
	public boolean q() {
		// Nested objects are visited only when the base call returns true, and null fields are
		// skipped.
		final boolean wasNonNull = super.q();
		if (wasNonNull) {
			if (Objects.nonNull(this.ifOrder)) {
				this.ifOrder.q();
			}
			if (Objects.nonNull(this.ocoOrderGroup)) {
				this.ocoOrderGroup.q();
			}
		}
		return wasNonNull;
	}

	@Override
	public void F(final BaseTransferObject __to) {
		super.F(__to);
		final IfThenOcoOrderGroupTO that = (IfThenOcoOrderGroupTO) __to;
		// Each field is updated from the given object, which must be an IfThenOcoOrderGroupTO or
		// the cast fails.
		this.ifOrder = (OrderTO) TransferUtil.update(that.ifOrder, this.ifOrder);
		this.ocoOrderGroup = (OcoOrderGroupTO) TransferUtil.update(that.ocoOrderGroup, this.ocoOrderGroup);
	}

	@Override
	public void I(final CopyContext srcContext, final CopyContext destContext) {
		super.I(srcContext, destContext);
		final IfThenOcoOrderGroupTO to = (IfThenOcoOrderGroupTO) destContext;
		final IfThenOcoOrderGroupTO src = (IfThenOcoOrderGroupTO) srcContext;
		// With a null source the destination keeps this object's current value instead of a copy.
		to.ifOrder = Objects.nonNull(src) ? (OrderTO) TransferUtil.copy(src.ifOrder, this.ifOrder) : this.ifOrder;
		to.ocoOrderGroup = Objects.nonNull(src) ? (OcoOrderGroupTO) TransferUtil.copy(src.ocoOrderGroup, this.ocoOrderGroup) : this.ocoOrderGroup;
	}

	@Override
	public IfThenOcoOrderGroupTO o(final CopyContext ctx) {
		this.J();
		final IfThenOcoOrderGroupTO copy = new IfThenOcoOrderGroupTO();
		this.I(ctx, copy);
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
		// Symmetry check: a subclass that narrows canEqual will not compare equal to this class.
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
		// Same 59-multiplier scheme as equals' field order; a null field contributes 0.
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
