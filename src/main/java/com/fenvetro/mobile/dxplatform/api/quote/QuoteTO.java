/*
 * Holds one quote as twenty-seven fields: twenty-three longs, three QuoteDirection values and an
 * instrument. writeTo and readFrom carry them in one fixed order, which is alphabetical by field
 * name. mergeFrom and copyTo treat each field on its own through MergeUtils, and makeReadOnly
 * freezes the four object fields after the base object. A new instance starts with every long at
 * zero, the directions at NONE and the instrument at InstrumentTO.DEFAULT.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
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
 * A quote of an instrument: bid, ask and last with their directions, times and volumes, and the day's statistics; prices are Decimal longs, times epoch ms.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class QuoteTO extends BaseTransferObject {

    /**
     * Built before the static block freezes it, so its fields hold the declared starting values
     * below.
     */
    public static final QuoteTO DEFAULT = new QuoteTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * The ask side comes as four fields: price, direction, timestamp and volume. The bid and last
     * sides follow the same pattern below.
     */
    public long ask = 0;
    /**
     * Directions start at QuoteDirection.NONE, not null, and their setters reject null through
     * checkNotNull.
     */
    public QuoteDirection askDirection = QuoteDirection.NONE;
    public long askTimestamp = 0;
    public long askVolume = 0;
    public long bid = 0;
    public QuoteDirection bidDirection = QuoteDirection.NONE;
    public long bidTimestamp = 0;
    public long bidVolume = 0;
    public long closePrice = 0;
    public long dailyHigh = 0;
    public long dailyLow = 0;
    public long dayClosePrice = 0;
    public long dayTurnover = 0;
    public long dayVolume = 0;
    public long highLimitPrice = 0;
    /**
     * The instrument sits between highLimitPrice and last, which is its alphabetical place in the
     * stream order.
     */
    public InstrumentTO instrument = InstrumentTO.DEFAULT;
    public long last = 0;
    public QuoteDirection lastDirection = QuoteDirection.NONE;
    public long lastTimestamp = 0;
    public long lastVolume = 0;
    public long lowLimitPrice = 0;
    public long midPrice = 0;
    public long netChange = 0;
    public long openPrice = 0;
    public long percentChange = 0;
    public long settlementPrice = 0;
    public long spread = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // Each write has a matching read in readFrom at the same position. There are 27 values,
        // and the four objects are the second, sixth, sixteenth and eighteenth. Adding, removing
        // or moving a write shifts every later value, so readFrom must change along with this
        // method.
        out.writeLong(ask);
        // Directions and the instrument go through write as objects, while the longs use
        // writeLong.
        out.write(askDirection);
        out.writeLong(askTimestamp);
        out.writeLong(askVolume);
        out.writeLong(bid);
        out.write(bidDirection);
        out.writeLong(bidTimestamp);
        out.writeLong(bidVolume);
        out.writeLong(closePrice);
        out.writeLong(dailyHigh);
        out.writeLong(dailyLow);
        out.writeLong(dayClosePrice);
        out.writeLong(dayTurnover);
        out.writeLong(dayVolume);
        out.writeLong(highLimitPrice);
        out.write(instrument);
        out.writeLong(last);
        out.write(lastDirection);
        out.writeLong(lastTimestamp);
        out.writeLong(lastVolume);
        out.writeLong(lowLimitPrice);
        out.writeLong(midPrice);
        out.writeLong(netChange);
        out.writeLong(openPrice);
        out.writeLong(percentChange);
        out.writeLong(settlementPrice);
        out.writeLong(spread);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        ask = in.readLong();
        // Objects come back through readObject and are cast, so a value of another type at this
        // position throws ClassCastException.
        askDirection = (QuoteDirection) in.readObject();
        askTimestamp = in.readLong();
        askVolume = in.readLong();
        bid = in.readLong();
        bidDirection = (QuoteDirection) in.readObject();
        bidTimestamp = in.readLong();
        bidVolume = in.readLong();
        closePrice = in.readLong();
        dailyHigh = in.readLong();
        dailyLow = in.readLong();
        dayClosePrice = in.readLong();
        dayTurnover = in.readLong();
        dayVolume = in.readLong();
        highLimitPrice = in.readLong();
        // The instrument is the sixteenth value read, exactly where writeTo put it.
        instrument = (InstrumentTO) in.readObject();
        last = in.readLong();
        lastDirection = (QuoteDirection) in.readObject();
        lastTimestamp = in.readLong();
        lastVolume = in.readLong();
        lowLimitPrice = in.readLong();
        midPrice = in.readLong();
        netChange = in.readLong();
        openPrice = in.readLong();
        percentChange = in.readLong();
        settlementPrice = in.readLong();
        spread = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast throws ClassCastException for a source of another class, but only after
        // super.mergeFrom has already run.
        QuoteTO that = (QuoteTO) source;
        // All 27 fields are merged one by one, with each call given the source value first and
        // this object's value second. Which value each helper keeps is decided inside MergeUtils.
        ask = MergeUtils.mergeLong(that.ask, ask);
        askDirection = MergeUtils.mergeObject(that.askDirection, askDirection);
        askTimestamp = MergeUtils.mergeLong(that.askTimestamp, askTimestamp);
        askVolume = MergeUtils.mergeLong(that.askVolume, askVolume);
        bid = MergeUtils.mergeLong(that.bid, bid);
        bidDirection = MergeUtils.mergeObject(that.bidDirection, bidDirection);
        bidTimestamp = MergeUtils.mergeLong(that.bidTimestamp, bidTimestamp);
        bidVolume = MergeUtils.mergeLong(that.bidVolume, bidVolume);
        closePrice = MergeUtils.mergeLong(that.closePrice, closePrice);
        dailyHigh = MergeUtils.mergeLong(that.dailyHigh, dailyHigh);
        dailyLow = MergeUtils.mergeLong(that.dailyLow, dailyLow);
        dayClosePrice = MergeUtils.mergeLong(that.dayClosePrice, dayClosePrice);
        dayTurnover = MergeUtils.mergeLong(that.dayTurnover, dayTurnover);
        dayVolume = MergeUtils.mergeLong(that.dayVolume, dayVolume);
        highLimitPrice = MergeUtils.mergeLong(that.highLimitPrice, highLimitPrice);
        instrument = MergeUtils.mergeObject(that.instrument, instrument);
        last = MergeUtils.mergeLong(that.last, last);
        lastDirection = MergeUtils.mergeObject(that.lastDirection, lastDirection);
        lastTimestamp = MergeUtils.mergeLong(that.lastTimestamp, lastTimestamp);
        lastVolume = MergeUtils.mergeLong(that.lastVolume, lastVolume);
        lowLimitPrice = MergeUtils.mergeLong(that.lowLimitPrice, lowLimitPrice);
        midPrice = MergeUtils.mergeLong(that.midPrice, midPrice);
        netChange = MergeUtils.mergeLong(that.netChange, netChange);
        openPrice = MergeUtils.mergeLong(that.openPrice, openPrice);
        percentChange = MergeUtils.mergeLong(that.percentChange, percentChange);
        settlementPrice = MergeUtils.mergeLong(that.settlementPrice, settlementPrice);
        spread = MergeUtils.mergeLong(that.spread, spread);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        // source may be null here. In that case each field of the copy takes this object's value
        // directly, and MergeUtils is not called.
        QuoteTO that = (QuoteTO) source;
        QuoteTO copy = (QuoteTO) target;
        // With a non-null source, copyLong and copyObject receive the source value and then this
        // object's value, for each of the 27 fields.
        copy.ask = that != null ? MergeUtils.copyLong(that.ask, ask) : ask;
        copy.askDirection = that != null ? MergeUtils.copyObject(that.askDirection, askDirection) : askDirection;
        copy.askTimestamp = that != null ? MergeUtils.copyLong(that.askTimestamp, askTimestamp) : askTimestamp;
        copy.askVolume = that != null ? MergeUtils.copyLong(that.askVolume, askVolume) : askVolume;
        copy.bid = that != null ? MergeUtils.copyLong(that.bid, bid) : bid;
        copy.bidDirection = that != null ? MergeUtils.copyObject(that.bidDirection, bidDirection) : bidDirection;
        copy.bidTimestamp = that != null ? MergeUtils.copyLong(that.bidTimestamp, bidTimestamp) : bidTimestamp;
        copy.bidVolume = that != null ? MergeUtils.copyLong(that.bidVolume, bidVolume) : bidVolume;
        copy.closePrice = that != null ? MergeUtils.copyLong(that.closePrice, closePrice) : closePrice;
        copy.dailyHigh = that != null ? MergeUtils.copyLong(that.dailyHigh, dailyHigh) : dailyHigh;
        copy.dailyLow = that != null ? MergeUtils.copyLong(that.dailyLow, dailyLow) : dailyLow;
        copy.dayClosePrice = that != null ? MergeUtils.copyLong(that.dayClosePrice, dayClosePrice) : dayClosePrice;
        copy.dayTurnover = that != null ? MergeUtils.copyLong(that.dayTurnover, dayTurnover) : dayTurnover;
        copy.dayVolume = that != null ? MergeUtils.copyLong(that.dayVolume, dayVolume) : dayVolume;
        copy.highLimitPrice = that != null ? MergeUtils.copyLong(that.highLimitPrice, highLimitPrice) : highLimitPrice;
        copy.instrument = that != null ? MergeUtils.copyObject(that.instrument, instrument) : instrument;
        copy.last = that != null ? MergeUtils.copyLong(that.last, last) : last;
        copy.lastDirection = that != null ? MergeUtils.copyObject(that.lastDirection, lastDirection) : lastDirection;
        copy.lastTimestamp = that != null ? MergeUtils.copyLong(that.lastTimestamp, lastTimestamp) : lastTimestamp;
        copy.lastVolume = that != null ? MergeUtils.copyLong(that.lastVolume, lastVolume) : lastVolume;
        copy.lowLimitPrice = that != null ? MergeUtils.copyLong(that.lowLimitPrice, lowLimitPrice) : lowLimitPrice;
        copy.midPrice = that != null ? MergeUtils.copyLong(that.midPrice, midPrice) : midPrice;
        copy.netChange = that != null ? MergeUtils.copyLong(that.netChange, netChange) : netChange;
        copy.openPrice = that != null ? MergeUtils.copyLong(that.openPrice, openPrice) : openPrice;
        copy.percentChange = that != null ? MergeUtils.copyLong(that.percentChange, percentChange) : percentChange;
        copy.settlementPrice = that != null ? MergeUtils.copyLong(that.settlementPrice, settlementPrice) : settlementPrice;
        copy.spread = that != null ? MergeUtils.copyLong(that.spread, spread) : spread;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            // Only the four object fields need freezing, because the longs are primitives with no
            // state of their own. Each object is skipped when null, and none is touched unless the
            // base call returned true.
            if (askDirection != null) {
                askDirection.makeReadOnly();
            }
            if (bidDirection != null) {
                bidDirection.makeReadOnly();
            }
            if (instrument != null) {
                instrument.makeReadOnly();
            }
            if (lastDirection != null) {
                lastDirection.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        // Lombok's generated equals calls canEqual on the other object. A subclass that overrides
        // canEqual therefore does not compare equal to a plain QuoteTO.
        return other instanceof QuoteTO;
    }

    @Override
    public QuoteTO copy(TransferObject source) {
        // prepareCopy runs before the new QuoteTO is built and filled by copyTo.
        prepareCopy();
        QuoteTO result = new QuoteTO();
        copyTo(source, result);
        return result;
    }

    public void setAsk(long ask) {
        // Long setters only check writability, so any long, including a negative one, is stored as
        // given.
        checkWritable();
        this.ask = ask;
    }

    public void setAskDirection(QuoteDirection askDirection) {
        checkWritable();
        // Object setters run checkWritable and then checkNotNull, in that order, before storing
        // the value.
        this.askDirection = checkNotNull(askDirection);
    }

    public void setAskTimestamp(long askTimestamp) {
        checkWritable();
        this.askTimestamp = askTimestamp;
    }

    public void setAskVolume(long askVolume) {
        checkWritable();
        this.askVolume = askVolume;
    }

    public void setBid(long bid) {
        checkWritable();
        this.bid = bid;
    }

    public void setBidDirection(QuoteDirection bidDirection) {
        checkWritable();
        this.bidDirection = checkNotNull(bidDirection);
    }

    public void setBidTimestamp(long bidTimestamp) {
        checkWritable();
        this.bidTimestamp = bidTimestamp;
    }

    public void setBidVolume(long bidVolume) {
        checkWritable();
        this.bidVolume = bidVolume;
    }

    public void setClosePrice(long closePrice) {
        checkWritable();
        this.closePrice = closePrice;
    }

    /**
     * No check ties dailyHigh to dailyLow or to the prices. Each setter stores its own value
     * alone.
     */
    public void setDailyHigh(long dailyHigh) {
        checkWritable();
        this.dailyHigh = dailyHigh;
    }

    public void setDailyLow(long dailyLow) {
        checkWritable();
        this.dailyLow = dailyLow;
    }

    public void setDayClosePrice(long dayClosePrice) {
        checkWritable();
        this.dayClosePrice = dayClosePrice;
    }

    public void setDayTurnover(long dayTurnover) {
        checkWritable();
        this.dayTurnover = dayTurnover;
    }

    public void setDayVolume(long dayVolume) {
        checkWritable();
        this.dayVolume = dayVolume;
    }

    public void setHighLimitPrice(long highLimitPrice) {
        checkWritable();
        this.highLimitPrice = highLimitPrice;
    }

    public void setInstrument(InstrumentTO instrument) {
        checkWritable();
        // Like the direction setters, this setter rejects null after the writability check.
        this.instrument = checkNotNull(instrument);
    }

    public void setLast(long last) {
        checkWritable();
        this.last = last;
    }

    public void setLastDirection(QuoteDirection lastDirection) {
        checkWritable();
        this.lastDirection = checkNotNull(lastDirection);
    }

    /**
     * Timestamps are plain longs and have no range check.
     */
    public void setLastTimestamp(long lastTimestamp) {
        checkWritable();
        this.lastTimestamp = lastTimestamp;
    }

    public void setLastVolume(long lastVolume) {
        checkWritable();
        this.lastVolume = lastVolume;
    }

    public void setLowLimitPrice(long lowLimitPrice) {
        checkWritable();
        this.lowLimitPrice = lowLimitPrice;
    }

    /**
     * midPrice and spread are stored as given. No setter recomputes them from bid and ask.
     */
    public void setMidPrice(long midPrice) {
        checkWritable();
        this.midPrice = midPrice;
    }

    public void setNetChange(long netChange) {
        checkWritable();
        this.netChange = netChange;
    }

    public void setOpenPrice(long openPrice) {
        checkWritable();
        this.openPrice = openPrice;
    }

    public void setPercentChange(long percentChange) {
        checkWritable();
        this.percentChange = percentChange;
    }

    public void setSettlementPrice(long settlementPrice) {
        checkWritable();
        this.settlementPrice = settlementPrice;
    }

    /**
     * Each of the 27 fields has a setter of this shape.
     */
    public void setSpread(long spread) {
        checkWritable();
        this.spread = spread;
    }
}
