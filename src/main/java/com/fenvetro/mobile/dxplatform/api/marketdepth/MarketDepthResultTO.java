/*
 * Holds a symbol and the two sides of its order book, each a nested MarketDepthSideDataTO. writeTo
 * and readFrom move the ask side, the bid side and then the symbol, in that fixed order. mergeFrom
 * and copyTo combine the sides as objects and the symbol as a string. makeReadOnly reaches both
 * sides, so freezing a result also freezes its book.
 */
package com.fenvetro.mobile.dxplatform.api.marketdepth;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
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
 * The order book of an instrument.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MarketDepthResultTO extends BaseTransferObject {

    /**
     * Shared instance, made read-only when the class loads. Through the override below, this also
     * reaches its two default sides.
     */
    public static final MarketDepthResultTO DEFAULT = new MarketDepthResultTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Both sides start as the same MarketDepthSideDataTO.DEFAULT, which that class makes read-only
     * in its own static block. So ask and bid refer to one object until setAsk or setBid replaces
     * one of them.
     */
    public MarketDepthSideDataTO ask = MarketDepthSideDataTO.DEFAULT;
    public MarketDepthSideDataTO bid = MarketDepthSideDataTO.DEFAULT;
    public String symbol = "";

    /**
     * The stream order is the ask object, the bid object, then the symbol string. readFrom uses
     * the same order, so reordering only one side of the pair swaps ask and bid on read.
     */
    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(ask);
        out.write(bid);
        out.writeString(symbol);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Each side is cast on read, so an object of another type at either position throws
        // ClassCastException.
        ask = (MarketDepthSideDataTO) in.readObject();
        bid = (MarketDepthSideDataTO) in.readObject();
        symbol = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        MarketDepthResultTO that = (MarketDepthResultTO) source;
        ask = MergeUtils.mergeObject(that.ask, ask);
        bid = MergeUtils.mergeObject(that.bid, bid);
        symbol = MergeUtils.mergeString(that.symbol, symbol);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        MarketDepthResultTO that = (MarketDepthResultTO) source;
        MarketDepthResultTO copy = (MarketDepthResultTO) target;
        // With a null source, target shares this object's ask and bid references and gets its
        // symbol. Otherwise MergeUtils picks each one.
        copy.ask = that != null ? MergeUtils.copyObject(that.ask, ask) : ask;
        copy.bid = that != null ? MergeUtils.copyObject(that.bid, bid) : bid;
        copy.symbol = that != null ? MergeUtils.copyString(that.symbol, symbol) : symbol;
    }

    @Override
    public boolean makeReadOnly() {
        // Only after the base call returns true are ask and bid made read-only, each behind its
        // own null check, because the public fields can be set to null directly.
        if (super.makeReadOnly()) {
            if (ask != null) {
                ask.makeReadOnly();
            }
            if (bid != null) {
                bid.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof MarketDepthResultTO;
    }

    @Override
    public MarketDepthResultTO copy(TransferObject source) {
        prepareCopy();
        // prepareCopy runs before copyTo fills the fresh instance.
        MarketDepthResultTO result = new MarketDepthResultTO();
        copyTo(source, result);
        return result;
    }

    public void setAsk(MarketDepthSideDataTO ask) {
        checkWritable();
        this.ask = checkNotNull(ask);
    }

    public void setBid(MarketDepthSideDataTO bid) {
        checkWritable();
        this.bid = checkNotNull(bid);
    }

    public void setSymbol(String symbol) {
        checkWritable();
        this.symbol = checkNotNull(symbol);
    }
}
