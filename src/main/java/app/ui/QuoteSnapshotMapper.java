/*
 * Builds a quote snapshot from a transport quote. Bid and ask prices become pip-formatted text,
 * the long spread becomes a ClientDecimal, and the quote's instrument is mapped to InstrumentData.
 * The four values reach the QuoteSnapshot constructor in that order.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.dxmarket.client.util.PriceType;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a {@link QuoteTO} to a {@link QuoteSnapshot}.
 */
public abstract class QuoteSnapshotMapper {
    public static final QuoteSnapshot toQuoteModel(QuoteTO $this$toQuoteModel) {
        Intrinsics.checkNotNullParameter($this$toQuoteModel, "<this>");
        PipsText bidText = PipsFormatter.toPipsText($this$toQuoteModel, PriceType.BID);
        PipsText askText = PipsFormatter.toPipsText($this$toQuoteModel, PriceType.ASK);
        ClientDecimal spread = ClientDecimalUtils.fromLong($this$toQuoteModel.getSpread());
        InstrumentTO instrument = $this$toQuoteModel.getInstrument();
        // A quote with a null instrument fails here with a NullPointerException, after the price
        // texts and spread have already been built.
        Intrinsics.checkNotNullExpressionValue(instrument, "getInstrument(...)");
        InstrumentData instrumentData = InstrumentMapper.toInstrumentData(instrument);
        return new QuoteSnapshot(bidText, askText, spread, instrumentData);
    }
}
