/*
 * Holds an immutable summary of positions grouped under one symbol and account, with total size,
 * floating profit and loss, and the grouped position list. Side is not passed in; the constructor
 * computes it from size through Side.Companion. Equality, hashing and text output cover the eight
 * constructor fields, and EMPTY is a blank instance with NaN amounts.
 */
package com.fenvetro.dxmarket.client.transport.positions;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.NaN;

import java.util.List;
import java.util.Objects;

import app.ui.Bv;
import app.ui.zP;

/**
 * Aggregated position detail
 *
 * @param symbol          instrument symbol
 * @param instrumentName  instrument name
 * @param accountId       ID of the account
 * @param accountCode     account code
 * @param code            code of the position
 * @param size            size of the position
 * @param fpl             floating profit and loss
 */
public final class AggregatedPositionData2 {
    public final String symbol;
    public final String instrumentName;
    public final int accountId;
    public final String accountCode;
    public final String code;
    public final ClientDecimal size;
    public final ClientDecimal fpl;
    public final List positionsList;
    public final Side side;

    public static final AggregatedPositionData2.Companion Companion = new AggregatedPositionData2.Companion(null);
    public static final int $stable = 8;

    /**
     * EMPTY uses empty strings, account id 0, and NaN for size and fpl. Its side is whatever
     * Side.Companion.fromSize yields for NaN.
     */
    public static final AggregatedPositionData2 EMPTY =
        new AggregatedPositionData2("", "", 0, "", "", NaN.INSTANCE, NaN.INSTANCE, Bv.m());

    /**
     * The one-letter accessors return fields unchanged. g returns the derived side, which has no
     * constructor parameter.
     */
    public final String i() {
        return this.symbol;
    }

    public final String e() {
        return this.instrumentName;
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

    public final ClientDecimal h() {
        return this.size;
    }

    public final ClientDecimal d() {
        return this.fpl;
    }

    public final List f() {
        return this.positionsList;
    }

    public final Side g() {
        return this.side;
    }

    public AggregatedPositionData2(
        String symbol,
        String instrumentName,
        int accountId,
        String accountCode,
        String code,
        ClientDecimal size,
        ClientDecimal fpl,
        List positionsList
    ) {
        this.symbol = symbol;
        this.instrumentName = instrumentName;
        this.accountId = accountId;
        this.accountCode = accountCode;
        this.code = code;
        this.size = size;
        this.fpl = fpl;
        this.positionsList = positionsList;
        // Computed last, from the size already stored. A caller cannot set side directly, so
        // changing the rule means editing Side.Companion.fromSize.
        this.side = Side.Companion.fromSize(size);
    }

    /**
     * Compares the eight constructor fields with Objects.equals, so a null field equals a null
     * field. Side is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AggregatedPositionData2)) {
            return false;
        }
        AggregatedPositionData2 other = (AggregatedPositionData2) o;
        if (!Objects.equals(symbol, other.symbol)) {
            return false;
        }
        if (!Objects.equals(instrumentName, other.instrumentName)) {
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
        if (!Objects.equals(positionsList, other.positionsList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences every reference field, so any null field throws
        // NullPointerException. Arithmetic wraps on int overflow: the symbol hash is multiplied by
        // 31 seven times, and 31 to the power 7 already exceeds the int range.
        return ((((((symbol.hashCode() * 31 + instrumentName.hashCode()) * 31 + accountId) * 31
                + accountCode.hashCode()) * 31 + code.hashCode()) * 31 + size.hashCode()) * 31 + fpl.hashCode()) * 31
                + positionsList.hashCode();
    }

    @Override
    public String toString() {
        return "AggregatedPositionData(symbol=" + symbol + ", instrumentName=" + instrumentName + ", accountId="
                + accountId + ", accountCode=" + accountCode + ", code=" + code + ", size=" + size + ", fpl=" + fpl
                + ", positionsList=" + positionsList + ")";
    }

    /**
     * Companion has no members. The zP overload only delegates to the no-argument constructor, and
     * the static instance passes null for it.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(zP marker) {
            this();
        }
    }
}
