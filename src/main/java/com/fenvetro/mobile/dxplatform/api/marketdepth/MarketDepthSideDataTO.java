/*
 * Holds one side of an order book as two LongListTO lists, prices and sizes, with streaming,
 * merging, copying and read-only support. Both lists travel as nested objects, prices first, and
 * readFrom reads them back in the same order. makeReadOnly carries the call down to each list.
 * Nothing in this class relates the two lists to each other.
 */
package com.fenvetro.mobile.dxplatform.api.marketdepth;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.LongListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * One side of an order book: price levels and their sizes (Decimal longs).
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MarketDepthSideDataTO extends BaseTransferObject {

    /**
     * Shared instance, made read-only when the class loads. It is the default side for
     * MarketDepthResultTO, so its lists are made read-only with it.
     */
    public static final MarketDepthSideDataTO DEFAULT = new MarketDepthSideDataTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Both lists start as the static LongListTO.DEFAULT, so a new instance holds the very same
     * object in prices and sizes. The setters replace the references.
     */
    public LongListTO prices = LongListTO.DEFAULT;
    public LongListTO sizes = LongListTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(prices);
        out.write(sizes);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Each list is cast to LongListTO, so any other object type at either position throws
        // ClassCastException.
        prices = (LongListTO) in.readObject();
        sizes = (LongListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        MarketDepthSideDataTO that = (MarketDepthSideDataTO) source;
        prices = MergeUtils.mergeObject(that.prices, prices);
        sizes = MergeUtils.mergeObject(that.sizes, sizes);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        MarketDepthSideDataTO that = (MarketDepthSideDataTO) source;
        MarketDepthSideDataTO copy = (MarketDepthSideDataTO) target;
        // A null source leaves target sharing this object's two list references; otherwise
        // MergeUtils.copyObject chooses for each list.
        copy.prices = that != null ? MergeUtils.copyObject(that.prices, prices) : prices;
        copy.sizes = that != null ? MergeUtils.copyObject(that.sizes, sizes) : sizes;
    }

    @Override
    public boolean makeReadOnly() {
        // Both lists are made read-only only after the base call returns true. Each has its own
        // null check, since the public fields can hold null.
        if (super.makeReadOnly()) {
            if (prices != null) {
                prices.makeReadOnly();
            }
            if (sizes != null) {
                sizes.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof MarketDepthSideDataTO;
    }

    @Override
    public MarketDepthSideDataTO copy(TransferObject source) {
        prepareCopy();
        MarketDepthSideDataTO result = new MarketDepthSideDataTO();
        copyTo(source, result);
        return result;
    }

    /**
     * The setter calls checkWritable before assigning, so if that call throws, prices keeps its
     * old value; new lists pass through checkNotNull.
     */
    public void setPrices(LongListTO prices) {
        checkWritable();
        this.prices = checkNotNull(prices);
    }

    public void setSizes(LongListTO sizes) {
        checkWritable();
        this.sizes = checkNotNull(sizes);
    }
}
