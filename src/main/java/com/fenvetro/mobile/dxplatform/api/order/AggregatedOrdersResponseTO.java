/*
 * Returns a list of AggregatedOrderTO objects as the answer to an aggregated-orders request.
 * Formats below 19 are refused both ways, and the list is the single field written after the
 * superclass part. Merging, copying, equality and hashing run through that list, and makeReadOnly
 * freezes it along with the object.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class AggregatedOrdersResponseTO extends BaseTransferObject {

    public static final AggregatedOrdersResponseTO DEFAULT = new AggregatedOrdersResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public ListTO<AggregatedOrderTO> aggregatedOrders;

    public AggregatedOrdersResponseTO() {
        // Starts with an empty list rather than null.
        aggregatedOrders = ListTO.empty();
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        int format = encoder.getFormat();
        // Below format 19 the exception comes after the superclass part is already written.
        if (format < 19) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        encoder.write(aggregatedOrders);
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        int format = decoder.getFormat();
        if (format < 19) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        // The cast is to raw ListTO, so element types are not checked here; a non-list object at
        // this position fails with ClassCastException.
        aggregatedOrders = (ListTO) decoder.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject data) {
        super.mergeFrom(data);
        AggregatedOrdersResponseTO that = (AggregatedOrdersResponseTO) data;
        // mergeObject receives the incoming list first and the current one second and decides how
        // they combine.
        this.aggregatedOrders = MergeUtils.mergeObject(that.aggregatedOrders, this.aggregatedOrders);
    }

    @Override
    public void copyTo(TransferObject options, TransferObject target) {
        super.copyTo(options, target);
        AggregatedOrdersResponseTO that = (AggregatedOrdersResponseTO) target;
        AggregatedOrdersResponseTO thos = (AggregatedOrdersResponseTO) options;

        // Without options the target receives this very list reference, so both objects share one
        // list.
        that.aggregatedOrders = thos != null ? MergeUtils.copyObject(thos.aggregatedOrders, this.aggregatedOrders) : this.aggregatedOrders;
    }

    public boolean canEqual(Object other) {
        return other instanceof AggregatedOrdersResponseTO;
    }

    @Override
    public AggregatedOrdersResponseTO copy(TransferObject options) {
        prepareCopy();
        AggregatedOrdersResponseTO result = new AggregatedOrdersResponseTO();
        copyTo(options, result);
        return result;
    }

    public ListTO<AggregatedOrderTO> getAggregatedOrders() {
        return aggregatedOrders;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AggregatedOrdersResponseTO)) return false;
        AggregatedOrdersResponseTO that = (AggregatedOrdersResponseTO) o;
        if (!that.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        // The other object's canEqual is asked first, keeping equality symmetric for subclasses.
        return Objects.equals(this.aggregatedOrders, that.aggregatedOrders);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        // With a superclass hash of 0 and a null list this gives 59*59 = 3481.
        return result * 59 + Objects.hashCode(aggregatedOrders);
    }

    @Override
    public boolean makeReadOnly() {
        if (!super.makeReadOnly()) return false;
        // The list is frozen only when the superclass call returns true.
        if (Objects.nonNull(aggregatedOrders)) aggregatedOrders.makeReadOnly();
        return true;
    }

    @Override
    public String toString() {
        return "AggregatedOrdersResponseTO(super=" + super.toString() + ", aggregatedOrders=" + aggregatedOrders + ")";
    }

}
