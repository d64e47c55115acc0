/*
 * A request object with no fields of its own. It supplies only a read-only DEFAULT, a copy method
 * and value equality, all of which rely on BaseTransferObject for their state.
 */
package com.fenvetro.mobile.dxplatform.api.order.ordergroups;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import com.fenvetro.pipestone.common.api.TransferObject;

/**
 * Request for the order groups.<br>
 */
public class OrderGroupsRequestTO extends BaseTransferObject {
	public static final OrderGroupsRequestTO DEFAULT = new OrderGroupsRequestTO();

	static {
		DEFAULT.makeReadOnly();
	}

	public boolean canEqual(final Object other) {
		return other instanceof OrderGroupsRequestTO;
	}

	@Override
	public OrderGroupsRequestTO copy(final TransferObject ctx) {
		this.prepareCopy();
		// copyTo is inherited, so the copy receives only what BaseTransferObject copies.
		final OrderGroupsRequestTO copy = new OrderGroupsRequestTO();
		this.copyTo(ctx, copy);
		return copy;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof OrderGroupsRequestTO)) {
			return false;
		}
		// The reverse canEqual check lets a subclass refuse equality and keeps the relation
		// symmetric.
		if (!((OrderGroupsRequestTO) o).canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Adds 59 to the base hash; for example, a base hash of 5 gives 64.
		return 59 + super.hashCode();
	}

	@Override
	public String toString() {
		return "OrderGroupsRequestTO(super=" + super.toString() + ")";
	}
}
