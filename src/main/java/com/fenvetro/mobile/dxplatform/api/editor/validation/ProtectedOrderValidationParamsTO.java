/*
 * Holds validation settings for an order plus take-profit and stop-loss attachments: nested priced
 * order parameters, attachment settings with toggle and default flags, and bid and ask longs. It
 * derives from OrderValidationParamsTO directly and nests a PricedOrderValidationParamsTO rather
 * than extending it. The stream layout follows field names after the parent data, with ask and bid
 * present only on wire format 51 or higher. mergeFrom and copyTo pass the nested objects and the
 * two longs through MergeUtils, while the four booleans are copied directly and never merged. A
 * frozen DEFAULT instance is built at class load.
 */
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class ProtectedOrderValidationParamsTO extends OrderValidationParamsTO {

    // ==========================================================================
    // PARAMETERS TO VALIDATE AGAINST
    // ==========================================================================

    public PricedOrderValidationParamsTO orderParams = MarketOrderValidationParamsTO.DEFAULT;

    public boolean takeProfitToggleEnabled;
    public boolean defaultTakeProfitEnabled;
    /**
     * Like orderParams, which starts as the shared MarketOrderValidationParamsTO.DEFAULT, the
     * attachment settings start as their classes' shared DEFAULT objects, so new instances share
     * them until the fields are reassigned.
     */
    public LimitAttachOrderValidationParamsTO takeProfitParams =
        LimitAttachOrderValidationParamsTO.DEFAULT;

    public boolean stopLossToggleEnabled;
    public boolean defaultStopLossEnabled;
    public StopAttachOrderValidationParamsTO stopLossParams =
        StopAttachOrderValidationParamsTO.DEFAULT;

    /**
     * Plain longs that default to 0 and travel in the stream only on wire format 51 or higher.
     */
    public long bid;
    public long ask;

    /*
     * Default instance
     */
    public static final ProtectedOrderValidationParamsTO DEFAULT =
        new ProtectedOrderValidationParamsTO();

    static {
        // Freezing DEFAULT also calls makeReadOnly on its nested orderParams, stopLossParams and
        // takeProfitParams.
        DEFAULT.makeReadOnly();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        final int wireFormat = out.getFormat();
        // ask then bid, each behind the same check; readFrom tests the same value 51, so both
        // sides agree on whether the longs are present. On format 50 this class's part of the
        // stream begins with defaultStopLossEnabled.
        if (wireFormat >= 51) {
            out.writeLong(ask);
        }
        if (wireFormat >= 51) {
            out.writeLong(bid);
        }
        // The rest follows name order, matched one for one by readFrom.
        out.writeBoolean(defaultStopLossEnabled);
        out.writeBoolean(defaultTakeProfitEnabled);
        out.write(orderParams);
        out.write(stopLossParams);
        out.writeBoolean(stopLossToggleEnabled);
        out.write(takeProfitParams);
        out.writeBoolean(takeProfitToggleEnabled);
    }

    @Override
    public void mergeFrom(BaseTransferObject base) {
        super.mergeFrom(base);
        // Requires a ProtectedOrderValidationParamsTO base, otherwise ClassCastException; the
        // longs go through mergeLong and the nested objects through mergeObject, incoming value
        // first, while the four booleans keep this object's values.
        ProtectedOrderValidationParamsTO from = (ProtectedOrderValidationParamsTO) base;
        ask = MergeUtils.mergeLong(from.ask, ask);
        bid = MergeUtils.mergeLong(from.bid, bid);
        orderParams = MergeUtils.mergeObject(from.orderParams, orderParams);
        stopLossParams = MergeUtils.mergeObject(from.stopLossParams, stopLossParams);
        takeProfitParams = MergeUtils.mergeObject(from.takeProfitParams, takeProfitParams);
    }

    @Override
    public void copyTo(TransferObject context, TransferObject into) {
        super.copyTo(context, into);
        ProtectedOrderValidationParamsTO intoValue = (ProtectedOrderValidationParamsTO) into;
        ProtectedOrderValidationParamsTO contextValue = (ProtectedOrderValidationParamsTO) context;
        // With a null context ask, bid and the nested objects are carried over as they are, the
        // objects as the same references; otherwise MergeUtils.copyLong and copyObject work from
        // the context's value and this one.
        intoValue.ask = contextValue != null ? MergeUtils.copyLong(contextValue.ask, ask) : ask;
        intoValue.bid = contextValue != null ? MergeUtils.copyLong(contextValue.bid, bid) : bid;
        // The four flags are copied straight across, with no context lookup.
        intoValue.defaultStopLossEnabled = defaultStopLossEnabled;
        intoValue.defaultTakeProfitEnabled = defaultTakeProfitEnabled;
        intoValue.orderParams = contextValue != null
                ? MergeUtils.copyObject(contextValue.orderParams, orderParams)
                : orderParams;
        intoValue.stopLossParams = contextValue != null
                ? MergeUtils.copyObject(contextValue.stopLossParams, stopLossParams)
                : stopLossParams;
        intoValue.stopLossToggleEnabled = stopLossToggleEnabled;
        intoValue.takeProfitParams = contextValue != null
                ? MergeUtils.copyObject(contextValue.takeProfitParams, takeProfitParams)
                : takeProfitParams;
        intoValue.takeProfitToggleEnabled = takeProfitToggleEnabled;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof ProtectedOrderValidationParamsTO;
    }

    @Override
    public ProtectedOrderValidationParamsTO copy(TransferObject c) {
        // prepareCopy runs on this source before copyTo fills the new instance.
        prepareCopy();
        ProtectedOrderValidationParamsTO copy = new ProtectedOrderValidationParamsTO();
        copyTo(c, copy);
        return copy;
    }

    public long getAsk() {
        return ask;
    }

    public long getBid() {
        return bid;
    }

    public PricedOrderValidationParamsTO getOrderParams() {
        return orderParams;
    }

    public StopAttachOrderValidationParamsTO getStopLossParams() {
        return stopLossParams;
    }

    public LimitAttachOrderValidationParamsTO getTakeProfitParams() {
        return takeProfitParams;
    }

    public boolean isDefaultStopLossEnabled() {
        return defaultStopLossEnabled;
    }

    public boolean isDefaultTakeProfitEnabled() {
        return defaultTakeProfitEnabled;
    }

    public boolean isStopLossToggleEnabled() {
        return stopLossToggleEnabled;
    }

    public boolean isTakeProfitToggleEnabled() {
        return takeProfitToggleEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ProtectedOrderValidationParamsTO))
            return false;
        ProtectedOrderValidationParamsTO other = (ProtectedOrderValidationParamsTO) o;
        // Symmetric check: the other object's canEqual must also accept this one.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        PricedOrderValidationParamsTO this$orderParams = orderParams;
        PricedOrderValidationParamsTO other$orderParams = other.orderParams;
        if (this$orderParams == null ? other$orderParams != null
                : !this$orderParams.equals(other$orderParams))
            return false;
        if (takeProfitToggleEnabled != other.takeProfitToggleEnabled)
            return false;
        if (defaultTakeProfitEnabled != other.defaultTakeProfitEnabled)
            return false;
        LimitAttachOrderValidationParamsTO this$takeProfitParams = takeProfitParams;
        LimitAttachOrderValidationParamsTO other$takeProfitParams = other.takeProfitParams;
        if (this$takeProfitParams == null ? other$takeProfitParams != null
                : !this$takeProfitParams.equals(other$takeProfitParams))
            return false;
        if (stopLossToggleEnabled != other.stopLossToggleEnabled)
            return false;
        if (defaultStopLossEnabled != other.defaultStopLossEnabled)
            return false;
        StopAttachOrderValidationParamsTO this$stopLossParams = stopLossParams;
        StopAttachOrderValidationParamsTO other$stopLossParams = other.stopLossParams;
        if (this$stopLossParams == null ? other$stopLossParams != null
                : !this$stopLossParams.equals(other$stopLossParams))
            return false;
        // Longs and booleans compare with ==, references null-safely; the first difference returns
        // false.
        if (bid != other.bid)
            return false;
        if (ask != other.ask)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final Object $orderParams = orderParams;
        result = result * PRIME + ($orderParams == null ? 0 : $orderParams.hashCode());
        result = result * PRIME + (takeProfitToggleEnabled ? 79 : 97);
        result = result * PRIME + (defaultTakeProfitEnabled ? 79 : 97);
        final Object $takeProfitParams = takeProfitParams;
        result = result * PRIME + ($takeProfitParams == null ? 0 : $takeProfitParams.hashCode());
        result = result * PRIME + (stopLossToggleEnabled ? 79 : 97);
        result = result * PRIME + (defaultStopLossEnabled ? 79 : 97);
        final Object $stopLossParams = stopLossParams;
        result = result * PRIME + ($stopLossParams == null ? 0 : $stopLossParams.hashCode());
        final long $bid = bid;
        // Folds the 64-bit value into an int by XOR of its halves. Example: bid = 4294967297 (2^32
        // + 1) gives 4294967297 ^ 1 = 4294967296, which casts to 0, so that bid adds nothing
        // beyond the multiply.
        result = result * PRIME + (int) ($bid ^ ($bid >>> 32));
        final long $ask = ask;
        result = result * PRIME + (int) ($ask ^ ($ask >>> 32));
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // A false parent result returns false before any nested object is frozen.
        if (!super.makeReadOnly()) {
            return false;
        }
        // Only the three nested objects are frozen; the booleans and longs have no makeReadOnly.
        if (Objects.nonNull(orderParams)) {
            orderParams.makeReadOnly();
        }
        if (Objects.nonNull(stopLossParams)) {
            stopLossParams.makeReadOnly();
        }
        if (Objects.nonNull(takeProfitParams)) {
            takeProfitParams.makeReadOnly();
        }
        return true;
    }

    @Override
    public String toString() {
        return "ProtectedOrderValidationParamsTO(super=" + super.toString() + ", orderParams=" +
               orderParams + ", takeProfitToggleEnabled=" + takeProfitToggleEnabled +
               ", defaultTakeProfitEnabled=" + defaultTakeProfitEnabled + ", takeProfitParams=" +
               takeProfitParams + ", stopLossToggleEnabled=" + stopLossToggleEnabled +
               ", defaultStopLossEnabled=" + defaultStopLossEnabled + ", stopLossParams=" +
               stopLossParams + ", bid=" + bid + ", ask=" + ask + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        final int wireFormat = in.getFormat();
        // Below format 51 ask and bid are not read and keep their current values, 0 on a newly
        // constructed instance.
        if (wireFormat >= 51) {
            ask = in.readLong();
        }
        if (wireFormat >= 51) {
            bid = in.readLong();
        }
        defaultStopLossEnabled = in.readBoolean();
        defaultTakeProfitEnabled = in.readBoolean();
        // Each cast throws ClassCastException if the stream holds a different type at that
        // position.
        orderParams = (PricedOrderValidationParamsTO) in.readObject();
        stopLossParams = (StopAttachOrderValidationParamsTO) in.readObject();
        stopLossToggleEnabled = in.readBoolean();
        takeProfitParams = (LimitAttachOrderValidationParamsTO) in.readObject();
        takeProfitToggleEnabled = in.readBoolean();
    }
}
