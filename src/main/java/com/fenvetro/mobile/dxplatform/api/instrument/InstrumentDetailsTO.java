package com.fenvetro.mobile.dxplatform.api.instrument;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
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
 * Details of an instrument: trading hours, dividends and margin rates.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class InstrumentDetailsTO extends BaseTransferObject {

    public static final InstrumentDetailsTO DEFAULT = new InstrumentDetailsTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public String currency = "";
    public ListTO dividends = ListTO.empty();
    public ListTO marginRates = ListTO.empty();
    public InstrumentTradingHoursTO tradingHoursTO = InstrumentTradingHoursTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeString(currency);
        out.write(dividends);
        out.write(marginRates);
        out.write(tradingHoursTO);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        currency = in.readString();
        dividends = (ListTO) in.readObject();
        marginRates = (ListTO) in.readObject();
        tradingHoursTO = (InstrumentTradingHoursTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        InstrumentDetailsTO that = (InstrumentDetailsTO) source;
        currency = (String) MergeUtils.mergeString(that.currency, currency);
        dividends = (ListTO) MergeUtils.mergeObject(that.dividends, dividends);
        marginRates = (ListTO) MergeUtils.mergeObject(that.marginRates, marginRates);
        tradingHoursTO = (InstrumentTradingHoursTO) MergeUtils.mergeObject(that.tradingHoursTO, tradingHoursTO);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        InstrumentDetailsTO that = (InstrumentDetailsTO) source;
        InstrumentDetailsTO copy = (InstrumentDetailsTO) target;
        copy.currency = that != null ? (String) MergeUtils.copyString(that.currency, currency) : currency;
        copy.dividends = that != null ? (ListTO) MergeUtils.copyObject(that.dividends, dividends) : dividends;
        copy.marginRates = that != null ? (ListTO) MergeUtils.copyObject(that.marginRates, marginRates) : marginRates;
        copy.tradingHoursTO = that != null ? (InstrumentTradingHoursTO) MergeUtils.copyObject(that.tradingHoursTO, tradingHoursTO) : tradingHoursTO;
    }

    @Override
    public boolean makeReadOnly() {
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
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof InstrumentDetailsTO;
    }

    @Override
    public InstrumentDetailsTO copy(TransferObject source) {
        prepareCopy();
        InstrumentDetailsTO result = new InstrumentDetailsTO();
        copyTo(source, result);
        return result;
    }

    public void setCurrency(String currency) {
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
