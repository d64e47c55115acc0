/*
 * Wraps the list of order groups returned for a request and implements the transfer-object
 * lifecycle for it: stream encoding and decoding, freezing, merging, copying and value equality.
 * The list may hold any OrderGroupTO subclass, and each element carries its own type and fields.
 * Each method handles BaseTransferObject's state through super first and then the list. A shared
 * read-only DEFAULT is provided.
 */
package com.fenvetro.mobile.dxplatform.api.order.ordergroups;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

/**
 * The list of order groups wrapper.<br>
 */
public class OrderGroupsResponseTO extends BaseTransferObject {
	public static final OrderGroupsResponseTO DEFAULT = new OrderGroupsResponseTO();

	static {
		DEFAULT.makeReadOnly();
	}

	/**
	 * List of order groups
	 */
	public ListTO<OrderGroupTO> orderGroups;

	public OrderGroupsResponseTO() {
		// Starts with the list from ListTO.empty(), so a new response's equals and hashCode work
		// on that list rather than on null.
		this.orderGroups = ListTO.empty();
	}

	@Override
	public void writeTo(final StreamEncoder out) throws IOException {
		super.writeTo(out);
		// The list is the only field after the base data; readFrom reads it back at the same
		// position.
		out.write(this.orderGroups);
	}

	@Override
	public void readFrom(final StreamDecoder in) throws IOException {
		super.readFrom(in);
		// Because of erasure, this unchecked cast does not inspect the elements; a non-group
		// element fails only when it is later used as an OrderGroupTO.
		@SuppressWarnings("unchecked")
		final ListTO<OrderGroupTO> orders = (ListTO<OrderGroupTO>) in.readObject();
		this.orderGroups = orders;
	}

	@Override
	public boolean makeReadOnly() {
		// The list is frozen only when the base call returns true, and the flag is passed back
		// unchanged.
		final boolean wasNonNull = super.makeReadOnly();
		if (wasNonNull) {
			if (Objects.nonNull(this.orderGroups)) {
				this.orderGroups.makeReadOnly();
			}
		}
		return wasNonNull;
	}

	@Override
	public void mergeFrom(final BaseTransferObject __to) {
		super.mergeFrom(__to);
		// The argument must be an OrderGroupsResponseTO, or this cast throws after the base merge
		// has already run.
		final OrderGroupsResponseTO that = (OrderGroupsResponseTO) __to;
		this.orderGroups = MergeUtils.mergeObject(that.orderGroups, this.orderGroups);
	}

	@Override
	public void copyTo(final TransferObject srcContext, final TransferObject destContext) {
		super.copyTo(srcContext, destContext);
		final OrderGroupsResponseTO to = (OrderGroupsResponseTO) destContext;
		final OrderGroupsResponseTO src = (OrderGroupsResponseTO) srcContext;
		// With a null source context, the destination shares this object's list by reference.
		to.orderGroups = Objects.nonNull(src) ? MergeUtils.copyObject(src.orderGroups, this.orderGroups) : this.orderGroups;
	}

	public boolean canEqual(final Object other) {
		return other instanceof OrderGroupsResponseTO;
	}

	@Override
	public OrderGroupsResponseTO copy(final TransferObject ctx) {
		this.prepareCopy();
		final OrderGroupsResponseTO copy = new OrderGroupsResponseTO();
		this.copyTo(ctx, copy);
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
		// Asking the other object's canEqual keeps equality symmetric with any subclass.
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
		// With a base hash of 2 and a list hash of 7: (2 + 59) * 59 + 7 = 3606. A null list counts
		// as 0.
		final int result = super.hashCode() + 59;
		return result * 59 + (this.orderGroups == null ? 0 : this.orderGroups.hashCode());
	}

	@Override
	public String toString() {
		return "OrderGroupsResponseTO(super=" + super.toString() + ", orderGroups=" + this.orderGroups + ")";
	}
}
