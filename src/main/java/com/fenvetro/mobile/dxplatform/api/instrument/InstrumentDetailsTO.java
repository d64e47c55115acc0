/*
 * Bundles the details of one instrument: currency and type strings, lists of dividends and margin
 * rates, trading hours, trade size limits, size increment, visual precision, daily financing and
 * ex-dividend data. writeTo and readFrom move all eleven fields in one fixed order after
 * BaseTransferObject's part, and mergeFrom and copyTo handle them one by one through MergeUtils.
 * makeReadOnly freezes the two lists and the three nested objects once the superclass reports
 * true, copy fills a fresh instance via copyTo, and DEFAULT is frozen at class load. Setters
 * guarded by checkWritable exist for the first four fields only; the rest change by direct access,
 * the constructor, or decoding, merging and copying.
 */
package com.fenvetro.mobile.dxplatform.api.instrument;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.instrument.dividends.ExDividendsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.financing.InstrumentDailyFinancingTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.InstrumentTradingHoursTO;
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
 * Details of an instrument: trading hours, dividends and margin rates; its type, trade size limits,
 * size increment and visual precision (Decimal longs), daily financing and the next ex-dividend.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class InstrumentDetailsTO extends BaseTransferObject {

    /**
     * Shared template instance, frozen by the static block once the class loads.
     */
    public static final InstrumentDetailsTO DEFAULT = new InstrumentDetailsTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Strings default to empty and lists to ListTO.empty(), so a new instance holds no null in
     * these fields.
     */
    public String currency = "";
    public ListTO dividends = ListTO.empty();
    public ListTO marginRates = ListTO.empty();
    /**
     * The nested objects start as their types' shared DEFAULT references, so new instances share
     * them until they are replaced.
     */
    public InstrumentTradingHoursTO tradingHoursTO = InstrumentTradingHoursTO.DEFAULT;
    public String type = "";
    /**
     * The four size and precision values are plain longs with no scaling done in this class.
     */
    public long minTradeSize = 0;
    public long maxTradeSize = 0;
    public long minIncrement = 0;
    public long visualPrecision = 0;
    public InstrumentDailyFinancingTO dailyFinancingTO = InstrumentDailyFinancingTO.DEFAULT;
    public ExDividendsTO exDividendsTO = ExDividendsTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // The order of these writes is the wire format; readFrom reads the same eleven values in
        // the same sequence, so adding or moving a field in only one method shifts everything
        // after it.
        super.writeTo(out);
        out.writeString(currency);
        out.write(dividends);
        out.write(marginRates);
        out.write(tradingHoursTO);
        out.writeString(type);
        out.writeLong(minTradeSize);
        out.writeLong(maxTradeSize);
        out.writeLong(minIncrement);
        out.writeLong(visualPrecision);
        out.write(dailyFinancingTO);
        out.write(exDividendsTO);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        currency = in.readString();
        // Each object read is cast to its field's type; a mismatched object raises
        // ClassCastException.
        dividends = (ListTO) in.readObject();
        marginRates = (ListTO) in.readObject();
        tradingHoursTO = (InstrumentTradingHoursTO) in.readObject();
        type = in.readString();
        minTradeSize = in.readLong();
        maxTradeSize = in.readLong();
        minIncrement = in.readLong();
        visualPrecision = in.readLong();
        dailyFinancingTO = (InstrumentDailyFinancingTO) in.readObject();
        exDividendsTO = (ExDividendsTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // Only a source of this class or a subclass passes the cast, and the superclass has merged
        // its part before this point.
        InstrumentDetailsTO that = (InstrumentDetailsTO) source;
        currency = MergeUtils.mergeString(that.currency, currency);
        dividends = MergeUtils.mergeObject(that.dividends, dividends);
        marginRates = MergeUtils.mergeObject(that.marginRates, marginRates);
        tradingHoursTO = MergeUtils.mergeObject(that.tradingHoursTO, tradingHoursTO);
        type = MergeUtils.mergeString(that.type, type);
        minTradeSize = MergeUtils.mergeLong(that.minTradeSize, minTradeSize);
        maxTradeSize = MergeUtils.mergeLong(that.maxTradeSize, maxTradeSize);
        minIncrement = MergeUtils.mergeLong(that.minIncrement, minIncrement);
        visualPrecision = MergeUtils.mergeLong(that.visualPrecision, visualPrecision);
        dailyFinancingTO = MergeUtils.mergeObject(that.dailyFinancingTO, dailyFinancingTO);
        exDividendsTO = MergeUtils.mergeObject(that.exDividendsTO, exDividendsTO);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        InstrumentDetailsTO that = (InstrumentDetailsTO) source;
        InstrumentDetailsTO copy = (InstrumentDetailsTO) target;
        // Example: with a null source every field of the copy equals this instance's field; with a
        // source, each call gets the source's value first and this instance's value second.
        copy.currency = that != null ? MergeUtils.copyString(that.currency, currency) : currency;
        copy.dividends = that != null ? MergeUtils.copyObject(that.dividends, dividends) : dividends;
        copy.marginRates = that != null ? MergeUtils.copyObject(that.marginRates, marginRates) : marginRates;
        copy.tradingHoursTO = that != null ? MergeUtils.copyObject(that.tradingHoursTO, tradingHoursTO) : tradingHoursTO;
        copy.type = that != null ? MergeUtils.copyString(that.type, type) : type;
        copy.minTradeSize = that != null ? MergeUtils.copyLong(that.minTradeSize, minTradeSize) : minTradeSize;
        copy.maxTradeSize = that != null ? MergeUtils.copyLong(that.maxTradeSize, maxTradeSize) : maxTradeSize;
        copy.minIncrement = that != null ? MergeUtils.copyLong(that.minIncrement, minIncrement) : minIncrement;
        copy.visualPrecision = that != null ? MergeUtils.copyLong(that.visualPrecision, visualPrecision) : visualPrecision;
        copy.dailyFinancingTO = that != null ? MergeUtils.copyObject(that.dailyFinancingTO, dailyFinancingTO) : dailyFinancingTO;
        copy.exDividendsTO = that != null ? MergeUtils.copyObject(that.exDividendsTO, exDividendsTO) : exDividendsTO;
    }

    @Override
    public boolean makeReadOnly() {
        // Only the five object-valued fields other than the strings are frozen, and only after the
        // superclass returns true; on false none of them is touched.
        if (super.makeReadOnly()) {
            if (dividends != null) {
                dividends.makeReadOnly();
            }
            if (marginRates != null) {
                marginRates.makeReadOnly();
            }
            if (tradingHoursTO != null) {
                tradingHoursTO.makeReadOnly();
            }
            if (dailyFinancingTO != null) {
                dailyFinancingTO.makeReadOnly();
            }
            if (exDividendsTO != null) {
                exDividendsTO.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Lombok's equals asks the other object's canEqual, so only this class and its subclasses can
     * compare equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof InstrumentDetailsTO;
    }

    @Override
    public InstrumentDetailsTO copy(TransferObject source) {
        // prepareCopy runs first, and the new instance gets its fields only through copyTo.
        prepareCopy();
        InstrumentDetailsTO result = new InstrumentDetailsTO();
        copyTo(source, result);
        return result;
    }

    public void setCurrency(String currency) {
        // checkWritable runs before the assignment so a rejection leaves the field unchanged; the
        // value also passes through checkNotNull, as in the other three setters.
        checkWritable();
        this.currency = checkNotNull(currency);
    }

    public void setDividends(ListTO dividends) {
        checkWritable();
        this.dividends = checkNotNull(dividends);
    }

    public void setMarginRates(ListTO marginRates) {
        checkWritable();
        this.marginRates = checkNotNull(marginRates);
    }

    public void setTradingHoursTO(InstrumentTradingHoursTO tradingHoursTO) {
        checkWritable();
        this.tradingHoursTO = checkNotNull(tradingHoursTO);
    }
}
