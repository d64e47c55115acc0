/*
 * Maps transport objects for an instrument into client model values. toSymbolDetails is the main
 * entry: it reads strings and long-encoded numbers from the quote's instrument and from the
 * instrument details, and passes each nested list through its own mapper. Those lists are margin
 * rates, per-day trading hours and per-day financing, and a separate step adds the ex-dividend
 * info. Each list keeps its source order. A null element or a null required string fails at once
 * with NullPointerException.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.mobile.dxplatform.api.instrument.dividends.ExDividendsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.financing.DayFinancingTO;
import com.fenvetro.mobile.dxplatform.api.instrument.financing.FinancingModeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.marginrates.MarginRateTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;
import com.fenvetro.pipestone.api.util.ListTO;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class InstrumentMappers {
    /**
     * The capacity comes from collectionSizeOrDefault with 10 as the fallback. An empty input
     * gives an empty list, and a null element throws at checkNotNull.
     */
    public static final List toMarginRates(ListTO listTO) {
        Iterable<MarginRateTO> listIterable = listTO;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(listIterable, 10));
        Iterator<MarginRateTO> it = listIterable.iterator();
        while (it.hasNext()) {
            MarginRateTO next = it.next();
            Intrinsics.checkNotNull(next);
            arrayList.add(toMarginRate(next));
        }
        return arrayList;
    }

    public static final ExDividend toDividendInfo(ExDividendsTO exDividendsTO) {
        if (!exDividendsTO.hasExDividend()) {
            // When the transport says there is no ex-dividend, the shared empty value is returned
            // and no other field is read.
            return ExDividend.Companion.getEmpty();
        }
        // exDate is divided by 1000 before being read as epoch seconds, so it is in milliseconds.
        // The calendar date is taken in UTC, so the same instant gives the same date on every
        // device.
        LocalDate localDate = Instant.ofEpochSecond(exDividendsTO.getExDate() / 1000).atZone(ZoneOffset.UTC).toLocalDate();
        // For example, exDate 86400999 becomes 86400 seconds, so the 999 ms are dropped by integer
        // division, and gives the date 1970-01-02.
        Intrinsics.checkNotNull(localDate);
        String currencySymbol = exDividendsTO.getCurrencySymbol();
        Intrinsics.checkNotNullExpressionValue(currencySymbol, "getCurrencySymbol(...)");
        ClientDecimal clientDecimal = ClientDecimalUtils.fromLong(exDividendsTO.getNetAmount());
        ClientDecimal clientDecimal2 = ClientDecimalUtils.fromLong(exDividendsTO.getAmount());
        // The gross amount (clientDecimal2) is passed before the net amount (clientDecimal), which
        // is the reverse of how the locals were created.
        return new ExDividend(localDate, currencySymbol, clientDecimal2, clientDecimal);
    }

    public static final MarginRate toMarginRate(MarginRateTO marginRateTO) {
        // The threshold is passed through unchanged; only the double rate is converted to a
        // ClientDecimal.
        return new MarginRate(marginRateTO.getThreshold(), ClientDecimalUtils.fromDouble(marginRateTO.getRate()));
    }

    public static final SymbolDetails toSymbolDetails(SymbolDetailsResultTO symbolDetailsResultTO) {
        // Symbol, description, subtype, tick size and margin rates come from the quote's
        // instrument. Type, currency, the quantity limits, contract size, trading schedule,
        // financing and dividends come from the instrument details.
        Intrinsics.checkNotNullParameter(symbolDetailsResultTO, "<this>");
        String symbol = symbolDetailsResultTO.getQuote().getInstrument().getSymbol();
        Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
        String description = symbolDetailsResultTO.getQuote().getInstrument().getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
        String type = symbolDetailsResultTO.getInstrumentDetails().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        String subType = symbolDetailsResultTO.getQuote().getInstrument().getSubType();
        Intrinsics.checkNotNullExpressionValue(subType, "getSubType(...)");
        String currency = symbolDetailsResultTO.getInstrumentDetails().getCurrency();
        Intrinsics.checkNotNullExpressionValue(currency, "getCurrency(...)");
        // These five numbers arrive as longs and are each converted with
        // ClientDecimalUtils.fromLong.
        ClientDecimal clientDecimal = ClientDecimalUtils.fromLong(symbolDetailsResultTO.getQuote().getInstrument().getTickSize());
        ClientDecimal clientDecimal2 = ClientDecimalUtils.fromLong(symbolDetailsResultTO.getInstrumentDetails().getMinQuantity());
        ClientDecimal clientDecimal3 = ClientDecimalUtils.fromLong(symbolDetailsResultTO.getInstrumentDetails().getMaxQuantity());
        ClientDecimal clientDecimal4 = ClientDecimalUtils.fromLong(symbolDetailsResultTO.getInstrumentDetails().getQuantityStep());
        ClientDecimal clientDecimal5 = ClientDecimalUtils.fromLong(symbolDetailsResultTO.getInstrumentDetails().getContractSize());
        ListTO marginRatesTO = symbolDetailsResultTO.getQuote().getInstrument().getMarginRates();
        Intrinsics.checkNotNullExpressionValue(marginRatesTO, "getMarginRates(...)");
        List marginRates = toMarginRates(marginRatesTO);
        ListTO tradingHoursTO = symbolDetailsResultTO.getInstrumentDetails().getTradingSchedule().getTradingHours();
        Intrinsics.checkNotNullExpressionValue(tradingHoursTO, "getTradingHours(...)");
        // The trading hours are first copied into a list with ListUtils2.toList, then each day is
        // mapped on its own with TradingHoursMapper.toDayHours.
        Iterable tradingHours = (Iterable) ListUtils2.toList(tradingHoursTO);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(tradingHours, 10));
        Iterator it = tradingHours.iterator();
        while (it.hasNext()) {
            DayTradingHoursTO dayTradingHoursTO = (DayTradingHoursTO) it.next();
            Intrinsics.checkNotNull(dayTradingHoursTO);
            arrayList.add(TradingHoursMapper.toDayHours(dayTradingHoursTO));
        }
        ListTO financingDaysTO = symbolDetailsResultTO.getInstrumentDetails().getFinancing().getFinancingDays();
        Intrinsics.checkNotNullExpressionValue(financingDaysTO, "getFinancingDays(...)");
        Iterable financingDays = (Iterable) ListUtils2.toList(financingDaysTO);
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(financingDays, 10));
        Iterator it2 = financingDays.iterator();
        while (it2.hasNext()) {
            DayFinancingTO dayFinancingTO = (DayFinancingTO) it2.next();
            Intrinsics.checkNotNull(dayFinancingTO);
            // The financing mode is read again from the same details on every pass, so every day
            // entry gets the same mode.
            FinancingModeEnum financingMode = symbolDetailsResultTO.getInstrumentDetails().getFinancing().getFinancingMode();
            Intrinsics.checkNotNullExpressionValue(financingMode, "getFinancingMode(...)");
            arrayList2.add(FinancingMapper.toDayFinancing(dayFinancingTO, financingMode));
        }
        ExDividendsTO exDividendsTO = symbolDetailsResultTO.getInstrumentDetails().getExDividendsTO();
        Intrinsics.checkNotNullExpressionValue(exDividendsTO, "getExDividendsTO(...)");
        // The argument order must match the SymbolDetails constructor: tick size, min quantity,
        // max quantity, quantity step and contract size, then the three lists and the dividend
        // info.
        return new SymbolDetails(symbol, description, type, subType, currency, clientDecimal, clientDecimal2, clientDecimal3, clientDecimal4, clientDecimal5, marginRates, arrayList, arrayList2, toDividendInfo(exDividendsTO));
    }
}
