/*
 * Records one executed trade as a transfer object of sixteen fields: ids, prices and amounts, the
 * trade time, two strings and nested objects for commissions, currency, instrument and the two
 * enums. writeTo sends the base fields and then all sixteen in declaration order, and readFrom
 * must read them in that order for the stream to line up. mergeFrom and copyTo treat each field by
 * kind: primitives through the int or long helpers, strings through the string helpers, references
 * through the object helpers. makeReadOnly freezes the nested objects, and every setter checks
 * writability first.
 */
package com.fenvetro.mobile.dxplatform.api.trade;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.pipestone.api.util.ListTO;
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
 * A trade (fill) of the history; numbers are Decimal longs, time epoch ms.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class TradeHistoryTO extends BaseTransferObject {

    public static final TradeHistoryTO DEFAULT = new TradeHistoryTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * accountId is the only int; every other numeric field is a long. writeTo and readFrom use
     * writeInt and readInt for this field alone, so changing its type means changing both methods.
     */
    public int accountId = 0;
    public ListTO commissions = ListTO.empty();
    /**
     * fillPrice, fullCost, quantity and the two settled fields are carried as raw longs; this
     * class does no scaling or arithmetic on them.
     */
    public long fillPrice = 0;
    public long fullCost = 0;
    public CurrencyTO fullCostCurrency = CurrencyTO.DEFAULT;
    public InstrumentTO instrument = InstrumentTO.DEFAULT;
    public long orderChainId = 0;
    /**
     * Both enum fields default to their UNDEFINED constant rather than null. Freezing a fresh
     * trade therefore calls makeReadOnly on those shared constants too.
     */
    public PositionEffectEnum positionEffect = PositionEffectEnum.UNDEFINED;
    public long quantity = 0;
    public long settledPL = 0;
    public long settledPlPips = 0;
    public String symbol = "";
    public long time = 0;
    public String tradeCode = "";
    public long tradeId = 0;
    public TradeSideEnum tradeSide = TradeSideEnum.UNDEFINED;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // Inserting a field in this method but not in readFrom shifts every later value. For
        // example, an extra long before quantity would be read back as quantity, and each later
        // field would move along with it.
        super.writeTo(out);
        out.writeInt(accountId);
        out.write(commissions);
        out.writeLong(fillPrice);
        out.writeLong(fullCost);
        out.write(fullCostCurrency);
        out.write(instrument);
        out.writeLong(orderChainId);
        // Enums go through the object write, so readFrom casts what readObject returns to the
        // matching enum type.
        out.write(positionEffect);
        out.writeLong(quantity);
        out.writeLong(settledPL);
        out.writeLong(settledPlPips);
        out.writeString(symbol);
        out.writeLong(time);
        out.writeString(tradeCode);
        out.writeLong(tradeId);
        out.write(tradeSide);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        accountId = in.readInt();
        commissions = (ListTO) in.readObject();
        fillPrice = in.readLong();
        fullCost = in.readLong();
        fullCostCurrency = (CurrencyTO) in.readObject();
        instrument = (InstrumentTO) in.readObject();
        orderChainId = in.readLong();
        // A stream object of another class fails this cast with ClassCastException and stops the
        // read partway, leaving the earlier fields already replaced.
        positionEffect = (PositionEffectEnum) in.readObject();
        quantity = in.readLong();
        settledPL = in.readLong();
        settledPlPips = in.readLong();
        symbol = in.readString();
        time = in.readLong();
        tradeCode = in.readString();
        tradeId = in.readLong();
        tradeSide = (TradeSideEnum) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        TradeHistoryTO that = (TradeHistoryTO) source;
        // Each field becomes what MergeUtils returns for the source's value and this object's
        // value, in that argument order.
        accountId = MergeUtils.mergeInt(that.accountId, accountId);
        commissions = MergeUtils.mergeObject(that.commissions, commissions);
        fillPrice = MergeUtils.mergeLong(that.fillPrice, fillPrice);
        fullCost = MergeUtils.mergeLong(that.fullCost, fullCost);
        fullCostCurrency = MergeUtils.mergeObject(that.fullCostCurrency, fullCostCurrency);
        instrument = MergeUtils.mergeObject(that.instrument, instrument);
        orderChainId = MergeUtils.mergeLong(that.orderChainId, orderChainId);
        positionEffect = MergeUtils.mergeObject(that.positionEffect, positionEffect);
        quantity = MergeUtils.mergeLong(that.quantity, quantity);
        settledPL = MergeUtils.mergeLong(that.settledPL, settledPL);
        settledPlPips = MergeUtils.mergeLong(that.settledPlPips, settledPlPips);
        symbol = MergeUtils.mergeString(that.symbol, symbol);
        time = MergeUtils.mergeLong(that.time, time);
        tradeCode = MergeUtils.mergeString(that.tradeCode, tradeCode);
        tradeId = MergeUtils.mergeLong(that.tradeId, tradeId);
        tradeSide = MergeUtils.mergeObject(that.tradeSide, tradeSide);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        TradeHistoryTO that = (TradeHistoryTO) source;
        TradeHistoryTO copy = (TradeHistoryTO) target;
        // Every line has the same shape: a null source leaves the copy holding this object's
        // values, and a non-null one lets MergeUtils choose between the source's value and this
        // object's value.
        copy.accountId = that != null ? MergeUtils.copyInt(that.accountId, accountId) : accountId;
        copy.commissions = that != null ? MergeUtils.copyObject(that.commissions, commissions) : commissions;
        copy.fillPrice = that != null ? MergeUtils.copyLong(that.fillPrice, fillPrice) : fillPrice;
        copy.fullCost = that != null ? MergeUtils.copyLong(that.fullCost, fullCost) : fullCost;
        copy.fullCostCurrency = that != null ? MergeUtils.copyObject(that.fullCostCurrency, fullCostCurrency) : fullCostCurrency;
        copy.instrument = that != null ? MergeUtils.copyObject(that.instrument, instrument) : instrument;
        copy.orderChainId = that != null ? MergeUtils.copyLong(that.orderChainId, orderChainId) : orderChainId;
        copy.positionEffect = that != null ? MergeUtils.copyObject(that.positionEffect, positionEffect) : positionEffect;
        copy.quantity = that != null ? MergeUtils.copyLong(that.quantity, quantity) : quantity;
        copy.settledPL = that != null ? MergeUtils.copyLong(that.settledPL, settledPL) : settledPL;
        copy.settledPlPips = that != null ? MergeUtils.copyLong(that.settledPlPips, settledPlPips) : settledPlPips;
        copy.symbol = that != null ? MergeUtils.copyString(that.symbol, symbol) : symbol;
        copy.time = that != null ? MergeUtils.copyLong(that.time, time) : time;
        copy.tradeCode = that != null ? MergeUtils.copyString(that.tradeCode, tradeCode) : tradeCode;
        copy.tradeId = that != null ? MergeUtils.copyLong(that.tradeId, tradeId) : tradeId;
        copy.tradeSide = that != null ? MergeUtils.copyObject(that.tradeSide, tradeSide) : tradeSide;
    }

    @Override
    public boolean makeReadOnly() {
        // Only the five nested objects are frozen; the two strings are immutable and the
        // primitives need nothing. The null checks let this run even if readFrom stored a null,
        // which setters never do.
        if (super.makeReadOnly()) {
            if (commissions != null) {
                commissions.makeReadOnly();
            }
            if (fullCostCurrency != null) {
                fullCostCurrency.makeReadOnly();
            }
            if (instrument != null) {
                instrument.makeReadOnly();
            }
            if (positionEffect != null) {
                positionEffect.makeReadOnly();
            }
            if (tradeSide != null) {
                tradeSide.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof TradeHistoryTO;
    }

    @Override
    public TradeHistoryTO copy(TransferObject source) {
        // prepareCopy comes first. The new instance starts with default values, and copyTo on this
        // object then overwrites all sixteen fields.
        prepareCopy();
        TradeHistoryTO result = new TradeHistoryTO();
        copyTo(source, result);
        return result;
    }

    /**
     * Primitive setters store any value after checkWritable, with no range check, so zero or
     * negative ids are accepted.
     */
    public void setAccountId(int accountId) {
        checkWritable();
        this.accountId = accountId;
    }

    /**
     * Reference setters pass the value through checkNotNull before storing. These fields hold null
     * only if readFrom or the all-arguments constructor put it there.
     */
    public void setCommissions(ListTO commissions) {
        checkWritable();
        this.commissions = checkNotNull(commissions);
    }

    public void setFillPrice(long fillPrice) {
        checkWritable();
        this.fillPrice = fillPrice;
    }

    public void setFullCost(long fullCost) {
        checkWritable();
        this.fullCost = fullCost;
    }

    public void setFullCostCurrency(CurrencyTO fullCostCurrency) {
        checkWritable();
        this.fullCostCurrency = checkNotNull(fullCostCurrency);
    }

    public void setInstrument(InstrumentTO instrument) {
        checkWritable();
        this.instrument = checkNotNull(instrument);
    }

    public void setOrderChainId(long orderChainId) {
        checkWritable();
        this.orderChainId = orderChainId;
    }

    /**
     * The given constant is stored as is, so an <Unknown> instance from
     * PositionEffectEnum.fromIndex is accepted like any registered one.
     */
    public void setPositionEffect(PositionEffectEnum positionEffect) {
        checkWritable();
        this.positionEffect = checkNotNull(positionEffect);
    }

    public void setQuantity(long quantity) {
        checkWritable();
        this.quantity = quantity;
    }

    public void setSettledPL(long settledPL) {
        checkWritable();
        this.settledPL = settledPL;
    }

    public void setSettledPlPips(long settledPlPips) {
        checkWritable();
        this.settledPlPips = settledPlPips;
    }

    public void setSymbol(String symbol) {
        checkWritable();
        this.symbol = checkNotNull(symbol);
    }

    public void setTime(long time) {
        checkWritable();
        this.time = time;
    }

    public void setTradeCode(String tradeCode) {
        checkWritable();
        this.tradeCode = checkNotNull(tradeCode);
    }

    public void setTradeId(long tradeId) {
        checkWritable();
        this.tradeId = tradeId;
    }

    public void setTradeSide(TradeSideEnum tradeSide) {
        checkWritable();
        this.tradeSide = checkNotNull(tradeSide);
    }
}
