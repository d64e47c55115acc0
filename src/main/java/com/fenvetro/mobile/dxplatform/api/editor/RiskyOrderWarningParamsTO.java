/*
 * Carries the data for a warning about a risky order: an account currency, an instrument symbol
 * and type, a flag, and a trade cost as a long. writeTo and readFrom share one field order.
 * mergeFrom and copyTo route values through MergeUtils. The shared DEFAULT is frozen, and every
 * setter checks writability first.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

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
 * What to warn about a risky order.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class RiskyOrderWarningParamsTO extends BaseTransferObject {

    /**
     * Shared empty instance, frozen when the class loads; OrderValidationDetailsTO uses it as the
     * starting value of its warning field.
     */
    public static final RiskyOrderWarningParamsTO DEFAULT = new RiskyOrderWarningParamsTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public String accountCurrency = "";
    /**
     * Unlike the strings and the long, this flag is written and read but does not go through any
     * MergeUtils helper.
     */
    public boolean convenient = false;
    public String instrumentSymbol = "";
    public String instrumentType = "";
    /**
     * Stored as a raw long, which the shown code does not convert; zero is the starting value.
     */
    public long tradeCost = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // Base fields first, then this fixed order; readFrom relies on it, since strings, the
        // boolean and the long are read by position.
        super.writeTo(out);
        out.writeString(accountCurrency);
        out.writeBoolean(convenient);
        out.writeString(instrumentSymbol);
        out.writeString(instrumentType);
        out.writeLong(tradeCost);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        accountCurrency = in.readString();
        convenient = in.readBoolean();
        instrumentSymbol = in.readString();
        instrumentType = in.readString();
        tradeCost = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast fails for a source of another type; the strings and the long are merged with
        // the source's value first.
        RiskyOrderWarningParamsTO that = (RiskyOrderWarningParamsTO) source;
        accountCurrency = MergeUtils.mergeString(that.accountCurrency, accountCurrency);
        instrumentSymbol = MergeUtils.mergeString(that.instrumentSymbol, instrumentSymbol);
        instrumentType = MergeUtils.mergeString(that.instrumentType, instrumentType);
        tradeCost = MergeUtils.mergeLong(that.tradeCost, tradeCost);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        // When source is null the target gets this object's values; the long goes through
        // MergeUtils.copyLong and the strings through copyString.
        RiskyOrderWarningParamsTO that = (RiskyOrderWarningParamsTO) source;
        RiskyOrderWarningParamsTO copy = (RiskyOrderWarningParamsTO) target;
        copy.accountCurrency = that != null ? MergeUtils.copyString(that.accountCurrency, accountCurrency) : accountCurrency;
        copy.convenient = convenient;
        copy.instrumentSymbol = that != null ? MergeUtils.copyString(that.instrumentSymbol, instrumentSymbol) : instrumentSymbol;
        copy.instrumentType = that != null ? MergeUtils.copyString(that.instrumentType, instrumentType) : instrumentType;
        copy.tradeCost = that != null ? MergeUtils.copyLong(that.tradeCost, tradeCost) : tradeCost;
    }

    public boolean canEqual(Object other) {
        return other instanceof RiskyOrderWarningParamsTO;
    }

    /**
     * prepareCopy runs first, then a new instance is filled by copyTo.
     */
    @Override
    public RiskyOrderWarningParamsTO copy(TransferObject source) {
        prepareCopy();
        RiskyOrderWarningParamsTO result = new RiskyOrderWarningParamsTO();
        copyTo(source, result);
        return result;
    }

    /**
     * Reference setters reject null through checkNotNull after checkWritable confirms the object
     * is not frozen.
     */
    public void setAccountCurrency(String accountCurrency) {
        checkWritable();
        this.accountCurrency = checkNotNull(accountCurrency);
    }

    /**
     * The boolean and long setters need only the writability check.
     */
    public void setConvenient(boolean convenient) {
        checkWritable();
        this.convenient = convenient;
    }

    public void setInstrumentSymbol(String instrumentSymbol) {
        checkWritable();
        this.instrumentSymbol = checkNotNull(instrumentSymbol);
    }

    public void setInstrumentType(String instrumentType) {
        checkWritable();
        this.instrumentType = checkNotNull(instrumentType);
    }

    public void setTradeCost(long tradeCost) {
        checkWritable();
        this.tradeCost = tradeCost;
    }
}
