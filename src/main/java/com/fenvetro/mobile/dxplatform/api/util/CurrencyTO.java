/*
 * Describes a currency with three strings and an int precision. The no-arg constructor leaves the
 * strings empty for readFrom to fill. The four-argument constructor rejects null strings through
 * checkNotNull. After the base state the stream holds the code, description and format, then the
 * precision as an int, and readFrom reads them in that order. The fields are only strings and an
 * int, so the class leaves makeReadOnly to the base class. DEFAULT is frozen straight after it is
 * built.
 */
package com.fenvetro.mobile.dxplatform.api.util;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

import java.io.IOException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A currency: its code ("USD"), description, display format and number of decimals.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CurrencyTO extends BaseTransferObject {

    public static final CurrencyTO DEFAULT = new CurrencyTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public String currencyCode = "";
    public String currencyDescription = "";
    public String currencyFormat = "";
    /**
     * Starts at 0, which is the value DEFAULT carries.
     */
    public int precision;

    public CurrencyTO() {
    }

    public CurrencyTO(String currencyCode, String currencyDescription, String currencyFormat, int precision) {
        this.currencyCode = checkNotNull(currencyCode);
        this.currencyDescription = checkNotNull(currencyDescription);
        this.currencyFormat = checkNotNull(currencyFormat);
        // precision is stored without a range check, so a negative value passes through unchanged.
        this.precision = precision;
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeString(currencyCode);
        out.writeString(currencyDescription);
        out.writeString(currencyFormat);
        // The int goes last; readFrom reads it after the three strings.
        out.writeInt(precision);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        currencyCode = in.readString();
        currencyDescription = in.readString();
        currencyFormat = in.readString();
        // Each read matches the type and position of the write above, so the strings land in the
        // right fields.
        precision = in.readInt();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        CurrencyTO from = (CurrencyTO) source;
        currencyCode = MergeUtils.mergeString(from.currencyCode, currencyCode);
        currencyDescription = MergeUtils.mergeString(from.currencyDescription, currencyDescription);
        currencyFormat = MergeUtils.mergeString(from.currencyFormat, currencyFormat);
        // The cast fails for a source of any other type. Each string goes through mergeString and
        // the precision through mergeInt, with the source value first.
        precision = MergeUtils.mergeInt(from.precision, precision);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        CurrencyTO from = (CurrencyTO) source;
        CurrencyTO to = (CurrencyTO) target;
        to.currencyCode = from != null ? MergeUtils.copyString(from.currencyCode, currencyCode) : currencyCode;
        to.currencyDescription = from != null ? MergeUtils.copyString(from.currencyDescription, currencyDescription) : currencyDescription;
        to.currencyFormat = from != null ? MergeUtils.copyString(from.currencyFormat, currencyFormat) : currencyFormat;
        // When source is null the target takes this object's four values. Otherwise each field
        // goes through copyString or copyInt with the source's value first.
        to.precision = from != null ? MergeUtils.copyInt(from.precision, precision) : precision;
    }

    @Override
    public CurrencyTO copy(TransferObject source) {
        prepareCopy();
        CurrencyTO copy = new CurrencyTO();
        // copyTo fills the fresh instance from source, so a null source yields a copy of this
        // object's fields.
        copyTo(source, copy);
        return copy;
    }
}
