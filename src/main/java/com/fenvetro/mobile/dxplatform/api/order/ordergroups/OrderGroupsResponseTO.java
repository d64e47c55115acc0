package com.fenvetro.mobile.dxplatform.api.order.ordergroups;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.CopyContext;
import app.StreamDecoder;
import app.ui.StreamEncoder;
import app.TransferUtil;

/**
 * The list of order groups wrapper.<br>
 */
public class OrderGroupsResponseTO extends BaseTransferObject {
	/**
	 * Shared template whose list of groups is empty.
	 */
	public static final OrderGroupsResponseTO DEFAULT = new OrderGroupsResponseTO();

	static {
		DEFAULT.q();
	}

	/**
	 * List of order groups
	 */
	public ListTO<OrderGroupTO> orderGroups;

	public OrderGroupsResponseTO() {
		// Empty list rather than null, so an unfilled response reads as having no groups.
		this.orderGroups = ListTO.a0();
	}

	@Override
	public void C(final StreamEncoder out) throws IOException {
		super.C(out);
		// Only the list is written after base fields; x must read exactly one object after
		// super.x.
		out.write(this.orderGroups);
	}

	@Override
	public void x(final StreamDecoder in) throws IOException {
		super.x(in);
		@SuppressWarnings("unchecked")
		final ListTO<OrderGroupTO> orders = (ListTO<OrderGroupTO>) in.read();
		this.orderGroups = orders;
	}

	@Override
	public boolean q() {
		// The list is processed only when the base call returns true and the list is non-null.
		final boolean wasNonNull = super.q();
		if (wasNonNull) {
			if (Objects.nonNull(this.orderGroups)) {
				this.orderGroups.q();
			}
		}
		return wasNonNull;
	}

	@Override
	public void F(final BaseTransferObject __to) {
		super.F(__to);
		final OrderGroupsResponseTO that = (OrderGroupsResponseTO) __to;
		// Raw ListTO cast; the element type is not checked.
		this.orderGroups = (ListTO) TransferUtil.update(that.orderGroups, this.orderGroups);
	}

	@Override
	public void I(final CopyContext srcContext, final CopyContext destContext) {
		super.I(srcContext, destContext);
		final OrderGroupsResponseTO to = (OrderGroupsResponseTO) destContext;
		final OrderGroupsResponseTO src = (OrderGroupsResponseTO) srcContext;
		// A null source leaves the destination with this object's list.
		to.orderGroups = Objects.nonNull(src) ? (ListTO) TransferUtil.copy(src.orderGroups, this.orderGroups) : this.orderGroups;
	}

	public boolean canEqual(final Object other) {
		return other instanceof OrderGroupsResponseTO;
	}

	@Override
	public OrderGroupsResponseTO o(final CopyContext ctx) {
		this.J();
		final OrderGroupsResponseTO copy = new OrderGroupsResponseTO();
		this.I(ctx, copy);
		return copy;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof OrderGroupsResponseTO)) {
			return false;
		}
		final OrderGroupsResponseTO that = (OrderGroupsResponseTO) o;
		// Reverse canEqual check keeps equality symmetric.
		if (!that.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (this.orderGroups == null ? that.orderGroups != null : !this.orderGroups.equals(that.orderGroups)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A null list contributes 0, so null and empty lists may still hash differently.
		final int result = super.hashCode() + 59;
		return result * 59 + (this.orderGroups == null ? 0 : this.orderGroups.hashCode());
	}

	@Override
	public String toString() {
		return "OrderGroupsResponseTO(super=" + super.toString() + ", orderGroups=" + this.orderGroups + ")";
	}
}
