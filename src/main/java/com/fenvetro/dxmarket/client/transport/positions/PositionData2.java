/*
 * Holds an immutable snapshot of one position: its instrument, price, account, size, floating
 * profit and loss, change and opening times, and take profit and stop loss values. Side is not a
 * constructor argument; the constructor derives it from size through Side.Companion after storing
 * every other field. equals, hashCode and toString cover the eleven constructor fields and leave
 * side out. EMPTY supplies a blank instance built from InstrumentData's empty value, NaN amounts
 * and zero times.
 */
package com.fenvetro.dxmarket.client.transport.positions;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.dxmarket.client.transport.base.NaN;

import java.util.Objects;

import app.ui.zP;

/**
 * Position detail
 *
 * @param instrumentData  instrument data
 * @param price           position price
 * @param accountId       ID of the account
 * @param accountCode     account code
 * @param code            code of the position
 * @param size            size of the position
 * @param fpl             floating profit and loss
 * @param changeTime      Position update time
 * @param openingTime     Position opening time
 * @param takeProfitValue TakeProfit value
 * @param stopLossValue   StopLoss value
 */
public final class PositionData2 {
    public final InstrumentData instrumentData;
    public final Side side;
    public final ClientDecimal price;
    public final int accountId;
    public final String accountCode;
    public final String code;
    public final ClientDecimal size;
    public final ClientDecimal fpl;
    /**
     * changeTime has no accessor method, unlike openingTime, so readers use the public field.
     */
    public final long changeTime;
    public final long openingTime;
    public final ClientDecimal takeProfitValue;
    public final ClientDecimal stopLossValue;

    public static final PositionData2.Companion Companion = new PositionData2.Companion(null);
    public static final int $stable = 8;

    /**
     * Arguments follow the constructor order: NaN price, account id 0, empty codes, NaN size and
     * fpl, both times 0, and NaN take profit and stop loss.
     */
    public static final PositionData2 EMPTY =
        new PositionData2(InstrumentData.Companion.getEmpty(), NaN.INSTANCE, 0, "", "", NaN.INSTANCE, NaN.INSTANCE, 0L, 0L, NaN.INSTANCE, NaN.INSTANCE);

    public final InstrumentData e() {
        return this.instrumentData;
    }

    public final Side h() {
        return this.side;
    }

    public final ClientDecimal g() {
        return this.price;
    }

    public final int b() {
        return this.accountId;
    }

    public final String a() {
        return this.accountCode;
    }

    public final String c() {
        return this.code;
    }

    public final ClientDecimal i() {
        return this.size;
    }

    public final ClientDecimal d() {
        return this.fpl;
    }

    public final long f() {
        return this.openingTime;
    }

    /**
     * k returns take profit and j returns stop loss, the same order as the constructor parameters.
     */
    public final ClientDecimal k() {
        return this.takeProfitValue;
    }

    public final ClientDecimal j() {
        return this.stopLossValue;
    }

    public PositionData2(
        InstrumentData instrumentData,
        ClientDecimal price,
        int accountId,
        String accountCode,
        String code,
        ClientDecimal size,
        ClientDecimal fpl,
        long changeTime,
        long openingTime,
        ClientDecimal takeProfitValue,
        ClientDecimal stopLossValue
    ) {
        this.instrumentData = instrumentData;
        this.price = price;
        this.accountId = accountId;
        this.accountCode = accountCode;
        this.code = code;
        this.size = size;
        this.fpl = fpl;
        this.changeTime = changeTime;
        this.openingTime = openingTime;
        this.takeProfitValue = takeProfitValue;
        this.stopLossValue = stopLossValue;
        // Runs after size is assigned. Side is derived rather than taken from input, so it always
        // comes from the stored size.
        this.side = Side.Companion.fromSize(size);
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. Side is not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PositionData2)) {
            return false;
        }
        PositionData2 other = (PositionData2) o;
        if (!Objects.equals(instrumentData, other.instrumentData)) {
            return false;
        }
        if (!Objects.equals(price, other.price)) {
            return false;
        }
        if (accountId != other.accountId) {
            return false;
        }
        if (!Objects.equals(accountCode, other.accountCode)) {
            return false;
        }
        if (!Objects.equals(code, other.code)) {
            return false;
        }
        if (!Objects.equals(size, other.size)) {
            return false;
        }
        if (!Objects.equals(fpl, other.fpl)) {
            return false;
        }
        if (changeTime != other.changeTime) {
            return false;
        }
        if (openingTime != other.openingTime) {
            return false;
        }
        if (!Objects.equals(takeProfitValue, other.takeProfitValue)) {
            return false;
        }
        if (!Objects.equals(stopLossValue, other.stopLossValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds each time into an int by XORing its high and low halves, so a
        // changeTime of 5 contributes 5. Reference fields are dereferenced directly, so a null
        // field throws NullPointerException even though equals accepts nulls.
        return (((((((((instrumentData.hashCode() * 31 + price.hashCode()) * 31 + accountId) * 31
                + accountCode.hashCode()) * 31 + code.hashCode()) * 31 + size.hashCode()) * 31 + fpl.hashCode()) * 31
                + Long.hashCode(changeTime)) * 31 + Long.hashCode(openingTime)) * 31 + takeProfitValue.hashCode()) * 31
                + stopLossValue.hashCode();
    }

    @Override
    public String toString() {
        // The text is labelled PositionData and omits side.
        return "PositionData(instrumentData=" + instrumentData + ", price=" + price + ", accountId=" + accountId
                + ", accountCode=" + accountCode + ", code=" + code + ", size=" + size + ", fpl=" + fpl
                + ", changeTime=" + changeTime + ", openingTime=" + openingTime + ", takeProfitValue="
                + takeProfitValue + ", stopLossValue=" + stopLossValue + ")";
    }

    /**
     * Companion has no members. Its zP constructor only forwards to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(zP marker) {
            this();
        }
    }
}
