/*
 * Holds one dividend record as a transfer object that can be written to and read from a binary
 * stream, merged field by field, copied and made read-only. writeTo and readFrom handle the base
 * class data first and then the seven fields in one shared order, so the two methods must change
 * together. The four setters each call checkWritable before assigning. isNotEmpty tells a filled
 * record from the default by transferTime alone.
 */
package com.fenvetro.mobile.dxplatform.api.instrument.dividends;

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
 * A dividend: ex-date and amounts; the transfer time (ms) and the adjustments (Decimal longs) made
 * to long and short positions.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ExDividendsTO extends BaseTransferObject {

    /**
     * Shared instance with every field at zero or the empty string; the static block below hands
     * it to makeReadOnly once, when the class loads.
     */
    public static final ExDividendsTO DEFAULT = new ExDividendsTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public long amount = 0;
    public String currencySymbol = "";
    public long exDate = 0;
    public long netAmount = 0;
    public long transferTime = 0;
    public long longAdjustment = 0;
    public long shortAdjustment = 0;

    /**
     * Writes the base data, then a long, a string and five longs. readFrom must read the same
     * types in the same order, or every field after the first mismatch is read from the wrong
     * bytes.
     */
    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeLong(amount);
        out.writeString(currencySymbol);
        out.writeLong(exDate);
        out.writeLong(netAmount);
        out.writeLong(transferTime);
        out.writeLong(longAdjustment);
        out.writeLong(shortAdjustment);
    }

    /**
     * Each value read replaces the field outright; nothing is merged here.
     */
    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        amount = in.readLong();
        currencySymbol = in.readString();
        exDate = in.readLong();
        netAmount = in.readLong();
        transferTime = in.readLong();
        longAdjustment = in.readLong();
        shortAdjustment = in.readLong();
    }

    /**
     * The cast means a source of another type throws ClassCastException. Each field is recomputed
     * by MergeUtils, with the source's value as the first argument and this object's value as the
     * second.
     */
    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ExDividendsTO that = (ExDividendsTO) source;
        amount = MergeUtils.mergeLong(that.amount, amount);
        currencySymbol = MergeUtils.mergeString(that.currencySymbol, currencySymbol);
        exDate = MergeUtils.mergeLong(that.exDate, exDate);
        netAmount = MergeUtils.mergeLong(that.netAmount, netAmount);
        transferTime = MergeUtils.mergeLong(that.transferTime, transferTime);
        longAdjustment = MergeUtils.mergeLong(that.longAdjustment, longAdjustment);
        shortAdjustment = MergeUtils.mergeLong(that.shortAdjustment, shortAdjustment);
    }

    /**
     * With a null source, each field of target takes this object's own value. Otherwise MergeUtils
     * picks between the source's value and this object's value. Both arguments are cast, so a
     * source or target of another type throws ClassCastException.
     */
    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ExDividendsTO that = (ExDividendsTO) source;
        ExDividendsTO copy = (ExDividendsTO) target;
        copy.amount = that != null ? MergeUtils.copyLong(that.amount, amount) : amount;
        copy.currencySymbol = that != null ? MergeUtils.copyString(that.currencySymbol, currencySymbol) : currencySymbol;
        copy.exDate = that != null ? MergeUtils.copyLong(that.exDate, exDate) : exDate;
        copy.netAmount = that != null ? MergeUtils.copyLong(that.netAmount, netAmount) : netAmount;
        copy.transferTime = that != null ? MergeUtils.copyLong(that.transferTime, transferTime) : transferTime;
        copy.longAdjustment = that != null ? MergeUtils.copyLong(that.longAdjustment, longAdjustment) : longAdjustment;
        copy.shortAdjustment = that != null ? MergeUtils.copyLong(that.shortAdjustment, shortAdjustment) : shortAdjustment;
    }

    public boolean canEqual(Object other) {
        return other instanceof ExDividendsTO;
    }

    /**
     * A dividend is announced when it has a transfer time; the default object has none.
     */
    public boolean isNotEmpty() {
        // Only transferTime decides the result. DEFAULT holds 0, so DEFAULT.isNotEmpty() is false.
        // A record read with transferTime 5000 gives true even when amount is 0.
        return transferTime != 0;
    }

    /**
     * prepareCopy runs first, then copyTo fills a fresh instance, so a null source yields a copy
     * of this object's own values.
     */
    @Override
    public ExDividendsTO copy(TransferObject source) {
        prepareCopy();
        ExDividendsTO result = new ExDividendsTO();
        copyTo(source, result);
        return result;
    }

    public void setAmount(long amount) {
        checkWritable();
        this.amount = amount;
    }

    public void setCurrencySymbol(String currencySymbol) {
        checkWritable();
        this.currencySymbol = checkNotNull(currencySymbol);
    }

    public void setExDate(long exDate) {
        checkWritable();
        this.exDate = exDate;
    }

    public void setNetAmount(long netAmount) {
        checkWritable();
        this.netAmount = netAmount;
    }
}
