/*
 * OCO order template that adds an orders ListTO to SizedOrderTemplateTO. The list is encoded after
 * all inherited fields, and mergeFrom and copyTo handle it after the superclass. It is compared
 * and hashed in equals and hashCode, and it is made read-only along with the template. It starts
 * as ListTO.empty(), and setOrders runs the new list through checkNotNull.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class OcoOrderTemplateTO extends SizedOrderTemplateTO {

	public static final OcoOrderTemplateTO DEFAULT = new OcoOrderTemplateTO();
	static { DEFAULT.makeReadOnly(); }

	/**
	 * Every instance, DEFAULT included, starts from ListTO.empty() rather than null.
	 */
	public ListTO orders = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // readFrom reads this back with readObject and a cast to ListTO, so both must keep the
        // list as the last item after the superclass data.
        encoder.write(orders);
    }

    @Override
    public void mergeFrom(BaseTransferObject tor) {
        super.mergeFrom(tor);
        OcoOrderTemplateTO src = (OcoOrderTemplateTO) tor;
        // The cast throws ClassCastException when merging from a template of another type.
        // mergeObject receives the source list first and the current one second.
        this.orders = MergeUtils.mergeObject(src.orders, orders);
    }

    @Override
    public void copyTo(TransferObject ctx, TransferObject target) {
        super.copyTo(ctx, target);
        OcoOrderTemplateTO copyTarget = (OcoOrderTemplateTO) target;
        OcoOrderTemplateTO copyThis = (OcoOrderTemplateTO) ctx;
        // With no ctx the list reference moves to the target as is. Otherwise copyObject chooses
        // from ctx's list and this one.
        copyTarget.orders = copyThis != null ? MergeUtils.copyObject(copyThis.orders, this.orders) : this.orders;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof OcoOrderTemplateTO;
    }

    @Override
	public OcoOrderTemplateTO copy(TransferObject target) {
	    prepareCopy();
		OcoOrderTemplateTO to = new OcoOrderTemplateTO();
		copyTo(target, to);
		return to;
	}

    public void setOrders(ListTO orders) {
        checkWritable();
        this.orders = BaseTransferObject.checkNotNull(orders);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OcoOrderTemplateTO)) return false;
        final OcoOrderTemplateTO other = (OcoOrderTemplateTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$orders = this.orders;
        final Object other$orders = other.orders;
        // Lists are compared with their own equals. Two nulls match, and a null on one side does
        // not.
        if (this$orders == null ? other$orders != null : !this$orders.equals(other$orders)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode() + PRIME;
        final Object $orders = this.orders;
        // A null list adds 0. For a superclass hash of 2 that gives (2 + 59) * 59 = 3599.
        result = result * PRIME + ($orders == null ? 0 : $orders.hashCode());
        return result;
    }
	
    @Override
    public boolean makeReadOnly() {
        // The list is made read-only only after the superclass reports success, and the result is
        // passed up unchanged.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(orders)) {
                orders.makeReadOnly();
            }
            return true;
        }
        return false;
    }

	@Override
	public String toString() {
		return "OcoOrderTemplateTO(" +
		        "super=" + super.toString() + 
				", orders=" + orders +
				")";
	}

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // The cast fails with ClassCastException if the decoder returns anything other than a
        // ListTO here.
        orders = (ListTO) decoder.readObject();
    }
    
}
