/*
 * Holds a composite order group made of one triggering order and a list of follow-up orders, and
 * implements the transfer-object lifecycle for it: stream encoding and decoding, freezing,
 * merging, copying and value equality. Every override calls OrderGroupTO first, so the inherited
 * type field is processed before ifOrder and thenOrders. A shared read-only DEFAULT is provided,
 * and new instances start with OrderTO.DEFAULT and the list from ListTO.empty().
 */
package com.fenvetro.mobile.dxplatform.api.order.ordergroups;

import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

/**
 * The order group is the composite order ("If A, Then B").<br>
 */
public class IfThenOrderGroupTO extends OrderGroupTO {
	public static final IfThenOrderGroupTO DEFAULT = new IfThenOrderGroupTO();

	static {
		DEFAULT.makeReadOnly();
	}

	public OrderTO ifOrder;
	/**
	 * Declared as a raw ListTO, so the compiler does not check its element type. readFrom is the
	 * only place here that treats the elements as OrderTO.
	 */
	public ListTO thenOrders;

	public IfThenOrderGroupTO() {
		this.ifOrder = OrderTO.DEFAULT;
		// The list starts non-null, so toString, equals and hashCode on a new instance work on
		// that list instead of taking their null branches.
		this.thenOrders = ListTO.empty();
	}

	@Override
	public void writeTo(final StreamEncoder out) throws IOException {
		// Writes type, then ifOrder, then thenOrders. readFrom, further down, must read the same
		// three in the same order.
		super.writeTo(out);
		out.write(this.ifOrder);
		out.write(this.thenOrders);
	}

	@Override
	public void mergeFrom(final BaseTransferObject __to) {
		super.mergeFrom(__to);
		final IfThenOrderGroupTO that = (IfThenOrderGroupTO) __to;
		this.ifOrder = MergeUtils.mergeObject(that.ifOrder, this.ifOrder);
		this.thenOrders = MergeUtils.mergeObject(that.thenOrders, this.thenOrders);
	}

	@Override
	public void copyTo(final TransferObject srcContext, final TransferObject destContext) {
		super.copyTo(srcContext, destContext);
		final IfThenOrderGroupTO to = (IfThenOrderGroupTO) destContext;
		final IfThenOrderGroupTO src = (IfThenOrderGroupTO) srcContext;
		// A null source context leaves the destination holding this object's own ifOrder and list,
		// shared by reference.
		to.ifOrder = Objects.nonNull(src) ? MergeUtils.copyObject(src.ifOrder, this.ifOrder) : this.ifOrder;
		to.thenOrders = Objects.nonNull(src) ? MergeUtils.copyObject(src.thenOrders, this.thenOrders) : this.thenOrders;
	}

	@Override
	public IfThenOrderGroupTO copy(final TransferObject ctx) {
		// copyTo receives ctx as its source, so a non-null ctx must also be an IfThenOrderGroupTO,
		// or the cast inside copyTo throws.
		this.prepareCopy();
		final IfThenOrderGroupTO copy = new IfThenOrderGroupTO();
		this.copyTo(ctx, copy);
		return copy;
	}

	@Override
	public void readFrom(final StreamDecoder in) throws IOException {
		super.readFrom(in);
		this.ifOrder = (OrderTO) in.readObject();
		// Because of generic erasure, this cast succeeds for any ListTO whatever its elements
		// hold. A wrong element type only fails later, when an element is used as an OrderTO.
		@SuppressWarnings("unchecked")
		final ListTO<OrderTO> orders = (ListTO<OrderTO>) in.readObject();
		this.thenOrders = orders;
	}

	@Override
	public boolean makeReadOnly() {
		final boolean wasNonNull = super.makeReadOnly();
		// The if-order and the list are frozen only when the superclass reports true, and that
		// flag is returned unchanged.
		if (wasNonNull) {
			if (Objects.nonNull(this.ifOrder)) {
				this.ifOrder.makeReadOnly();
			}
			if (Objects.nonNull(this.thenOrders)) {
				this.thenOrders.makeReadOnly();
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
		// Same formula as the other groups: with a base hash of 1 and field hashes 2 and 3, the
		// result is (60 * 59 + 2) * 59 + 3 = 208981.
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
