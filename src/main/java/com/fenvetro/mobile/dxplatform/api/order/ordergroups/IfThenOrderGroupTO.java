package com.fenvetro.mobile.dxplatform.api.order.ordergroups;

import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.CopyContext;
import app.StreamDecoder;
import app.ui.StreamEncoder;
import app.TransferUtil;

/**
 * The order group is the composite order ("If A, Then B").<br>
 */
public class IfThenOrderGroupTO extends OrderGroupTO {
	/**
	 * Shared template instance built with an empty thenOrders list.
	 */
	public static final IfThenOrderGroupTO DEFAULT = new IfThenOrderGroupTO();

	static {
		// Run once when the class loads; the result is not used.
		DEFAULT.q();
	}

	public OrderTO ifOrder;
	public ListTO thenOrders;

	public IfThenOrderGroupTO() {
		this.ifOrder = OrderTO.DEFAULT;
		// Starts with an empty list rather than null, so a fresh group has no then-orders.
		this.thenOrders = ListTO.a0();
	}

	@Override
	public void C(final StreamEncoder out) throws IOException {
		super.C(out);
		out.write(this.ifOrder);
		// Stream layout is base fields, ifOrder, then the thenOrders list; x must read in exactly
		// this order.
		out.write(this.thenOrders);
	}

	@Override
	public void F(final BaseTransferObject __to) {
		super.F(__to);
		final IfThenOrderGroupTO that = (IfThenOrderGroupTO) __to;
		this.ifOrder = (OrderTO) TransferUtil.update(that.ifOrder, this.ifOrder);
		// The cast to the raw ListTO drops the element type; elements are expected to be OrderTO.
		this.thenOrders = (ListTO) TransferUtil.update(that.thenOrders, this.thenOrders);
	}

	@Override
	public void I(final CopyContext srcContext, final CopyContext destContext) {
		super.I(srcContext, destContext);
		final IfThenOrderGroupTO to = (IfThenOrderGroupTO) destContext;
		final IfThenOrderGroupTO src = (IfThenOrderGroupTO) srcContext;
		// A null source leaves the destination with this object's own field values.
		to.ifOrder = Objects.nonNull(src) ? (OrderTO) TransferUtil.copy(src.ifOrder, this.ifOrder) : this.ifOrder;
		to.thenOrders = Objects.nonNull(src) ? (ListTO) TransferUtil.copy(src.thenOrders, this.thenOrders) : this.thenOrders;
	}

	@Override
	public IfThenOrderGroupTO o(final CopyContext ctx) {
		// J is called on the source before the fresh copy is filled by I.
		this.J();
		final IfThenOrderGroupTO copy = new IfThenOrderGroupTO();
		this.I(ctx, copy);
		return copy;
	}

	@Override
	public void x(final StreamDecoder in) throws IOException {
		super.x(in);
		this.ifOrder = (OrderTO) in.read();
		@SuppressWarnings("unchecked")
		final ListTO<OrderTO> orders = (ListTO<OrderTO>) in.read();
		this.thenOrders = orders;
	}

	@Override
	public boolean q() {
		// Nested fields are processed only when the base call reports true; null fields are
		// skipped.
		final boolean wasNonNull = super.q();
		if (wasNonNull) {
			if (Objects.nonNull(this.ifOrder)) {
				this.ifOrder.q();
			}
			if (Objects.nonNull(this.thenOrders)) {
				this.thenOrders.q();
			}
		}
		return wasNonNull;
	}

	@Override
	public boolean canEqual(final Object other) {
		return other instanceof IfThenOrderGroupTO;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof IfThenOrderGroupTO)) {
			return false;
		}
		final IfThenOrderGroupTO that = (IfThenOrderGroupTO) o;
		// Checks canEqual in the reverse direction so equality stays symmetric across subclasses.
		if (!that.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (this.ifOrder == null ? that.ifOrder != null : !this.ifOrder.equals(that.ifOrder)) {
			return false;
		}
		if (this.thenOrders == null ? that.thenOrders != null : !this.thenOrders.equals(that.thenOrders)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hash folds in the base hash, then ifOrder, then thenOrders, each multiplied by 59.
		int result = super.hashCode() + 59;
		result = result * 59 + (this.ifOrder == null ? 0 : this.ifOrder.hashCode());
		result = result * 59 + (this.thenOrders == null ? 0 : this.thenOrders.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "IfThenOrderGroupTO(super=" + super.toString() + ", ifOrder=" + this.ifOrder + ", thenOrders=" + this.thenOrders + ")";
	}

}
