/*
 * Pairs an amount, stored as a long, with the CurrencyTO it is in. After the base state the stream
 * carries the currency object and then the long, and readFrom reads them in that order. DEFAULT
 * pairs CurrencyTO.DEFAULT with 0 and is frozen together with that currency.
 */
package com.fenvetro.mobile.dxplatform.api.util;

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
 * An amount (Decimal long) in a currency.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CurrencyValueTO extends BaseTransferObject {

    public static final CurrencyValueTO DEFAULT = new CurrencyValueTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public CurrencyTO currency = CurrencyTO.DEFAULT;
    /**
     * setValue only checks writability, so any long is accepted, including 0 and negatives.
     */
    public long value = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(currency);
        out.writeLong(value);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        currency = (CurrencyTO) in.readObject();
        // The currency is decoded before the long, mirroring writeTo.
        value = in.readLong();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        CurrencyValueTO that = (CurrencyValueTO) source;
        currency = MergeUtils.mergeObject(that.currency, currency);
        // The cast rejects other source types. The currency is merged with mergeObject and the
        // amount with mergeLong, each given the source's value first.
        value = MergeUtils.mergeLong(that.value, value);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        CurrencyValueTO that = (CurrencyValueTO) source;
        CurrencyValueTO copy = (CurrencyValueTO) target;
        copy.currency = that != null ? MergeUtils.copyObject(that.currency, currency) : currency;
        // A null source gives the target this object's currency and value. Otherwise copyObject
        // and copyLong are handed the source's values first.
        copy.value = that != null ? MergeUtils.copyLong(that.value, value) : value;
    }

    @Override
    public boolean makeReadOnly() {
        // The currency is frozen only if the base call returns true, so the pair becomes read-only
        // together.
        if (super.makeReadOnly()) {
            if (currency != null) {
                currency.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof CurrencyValueTO;
    }

    @Override
    public CurrencyValueTO copy(TransferObject source) {
        prepareCopy();
        CurrencyValueTO result = new CurrencyValueTO();
        copyTo(source, result);
        return result;
    }

    public void setCurrency(CurrencyTO currency) {
        checkWritable();
        // checkNotNull refuses a null currency after checkWritable has passed.
        this.currency = checkNotNull(currency);
    }

    public void setValue(long value) {
        checkWritable();
        this.value = value;
    }
}
