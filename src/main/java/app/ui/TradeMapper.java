/*
 * Maps trade-history transfer objects into repository models. toTradeHistoryData is the entry
 * point. It turns the timestamp into a Date and each raw long amount into a ClientDecimal, and
 * sends currencies and the instrument through the other mappers. It converts side, position effect
 * and commissions with the other three methods here. Each object read from the transfer object is
 * null-checked first, so a null field fails at once with a message naming its getter. Enum
 * constants outside the known set throw IllegalArgumentException rather than falling back to
 * UNDEFINED.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData;
import com.fenvetro.aurora.mobile.android.repos.history.model.CommissionData;
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData;
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData;
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeSideData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.trade.PositionEffectEnum;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryTO;
import com.fenvetro.mobile.dxplatform.api.trade.TradeSideEnum;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyValueTO;
import com.fenvetro.pipestone.api.util.ListTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TradeMapper {
    /**
     * Produces one CommissionData per entry, in source order; an empty list gives an empty result.
     */
    public static final List<CommissionData> toCommissionData(ListTO<CurrencyValueTO> listTO) {
        Intrinsics.checkNotNullParameter(listTO, "<this>");
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(listTO, 10));
        Iterator<CurrencyValueTO> it = listTO.iterator();
        while (it.hasNext()) {
            CurrencyValueTO next = it.next();
            // The raw long from Q() becomes a ClientDecimal, and the currency is converted through
            // AccountMapper.
            ClientDecimal fromLong = ClientDecimalUtils.fromLong(next.Q());
            CurrencyTO currency = next.getCurrency();
            Intrinsics.checkNotNullExpressionValue(currency, "getCurrency(...)");
            arrayList.add(new CommissionData(fromLong, AccountMapper.toCurrencyData(currency)));
        }
        return arrayList;
    }

    /**
     * Maps the three known position effects one-to-one; any other constant throws
     * IllegalArgumentException naming it.
     */
    public static final PositionEffectData toPositionEffectData(PositionEffectEnum pee) {
        Intrinsics.checkNotNullParameter(pee, "<this>");
        if (Intrinsics.areEqual(pee, PositionEffectEnum.w)) {
            return PositionEffectData.UNDEFINED;
        }
        if (Intrinsics.areEqual(pee, PositionEffectEnum.x)) {
            return PositionEffectData.OPENING;
        }
        if (Intrinsics.areEqual(pee, PositionEffectEnum.y)) {
            return PositionEffectData.CLOSING;
        }
        throw new IllegalArgumentException("PositionEffectEnum " + pee + " is not supported yet");
    }

    public static final TradeHistoryData toTradeHistoryData(TradeHistoryTO tradeHistoryTO) {
        Intrinsics.checkNotNullParameter(tradeHistoryTO, "<this>");
        // Date(long) reads the j0() value as milliseconds since the epoch.
        Date date = new Date(tradeHistoryTO.j0());
        // These three raw values pass into the result unchanged.
        long firstLong = tradeHistoryTO.l0();
        int firstInt = tradeHistoryTO.P();
        long secondLong = tradeHistoryTO.Y();
        String symbol = tradeHistoryTO.getSymbol();
        Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
        String tradeCode = tradeHistoryTO.getTradeCode();
        Intrinsics.checkNotNullExpressionValue(tradeCode, "getTradeCode(...)");
        TradeSideEnum tradeSide = tradeHistoryTO.getTradeSide();
        Intrinsics.checkNotNullExpressionValue(tradeSide, "getTradeSide(...)");
        // Side and position effect are converted before the result is built, so an unsupported
        // constant aborts the whole mapping.
        TradeSideData tradeSideData = toTradeSideData(tradeSide);
        PositionEffectEnum positionEffect = tradeHistoryTO.getPositionEffect();
        Intrinsics.checkNotNullExpressionValue(positionEffect, "getPositionEffect(...)");
        PositionEffectData positionEffectData = toPositionEffectData(positionEffect);
        // Each raw long is wrapped with ClientDecimalUtils.fromLong, one getter per amount.
        ClientDecimal fromLong = ClientDecimalUtils.fromLong(tradeHistoryTO.a0());
        ClientDecimal fromLong2 = ClientDecimalUtils.fromLong(tradeHistoryTO.S());
        ClientDecimal fromLong3 = ClientDecimalUtils.fromLong(tradeHistoryTO.U());
        CurrencyTO fullCostCurrency = tradeHistoryTO.getFullCostCurrency();
        Intrinsics.checkNotNullExpressionValue(fullCostCurrency, "getFullCostCurrency(...)");
        CurrencyData currencyData = AccountMapper.toCurrencyData(fullCostCurrency);
        ListTO<CurrencyValueTO> commissions = tradeHistoryTO.getCommissions();
        Intrinsics.checkNotNullExpressionValue(commissions, "getCommissions(...)");
        List<CommissionData> commissionData = toCommissionData(commissions);
        ClientDecimal fromLong4 = ClientDecimalUtils.fromLong(tradeHistoryTO.c0());
        ClientDecimal fromLong5 = ClientDecimalUtils.fromLong(tradeHistoryTO.e0());
        InstrumentTO instrument = tradeHistoryTO.getInstrument();
        Intrinsics.checkNotNullExpressionValue(instrument, "getInstrument(...)");
        InstrumentData instrumentData = InstrumentMapper.toInstrumentData(instrument);
        ClientDecimal fromLong6 = ClientDecimalUtils.fromLong(tradeHistoryTO.g0());
        // Arguments are positional and must match the TradeHistoryData constructor order. Several
        // share a type, such as the ClientDecimal values and the two longs, so swapping two of
        // them would still compile.
        return new TradeHistoryData(date, firstLong, firstInt, secondLong, symbol, tradeCode, tradeSideData, positionEffectData, fromLong, fromLong2, fromLong3, currencyData, commissionData, fromLong4, fromLong5, instrumentData, fromLong6);
    }

    /**
     * Maps the seven known sides one-to-one, UNDEFINED included; any other constant throws
     * IllegalArgumentException naming it.
     */
    public static final TradeSideData toTradeSideData(TradeSideEnum tse) {
        Intrinsics.checkNotNullParameter(tse, "<this>");
        if (Intrinsics.areEqual(tse, TradeSideEnum.x)) {
            return TradeSideData.BUY;
        }
        if (Intrinsics.areEqual(tse, TradeSideEnum.z)) {
            return TradeSideData.BUY_TO_OPEN;
        }
        if (Intrinsics.areEqual(tse, TradeSideEnum.C)) {
            return TradeSideData.BUY_TO_CLOSE;
        }
        if (Intrinsics.areEqual(tse, TradeSideEnum.y)) {
            return TradeSideData.SELL;
        }
        if (Intrinsics.areEqual(tse, TradeSideEnum.B)) {
            return TradeSideData.SELL_TO_OPEN;
        }
        if (Intrinsics.areEqual(tse, TradeSideEnum.A)) {
            return TradeSideData.SELL_TO_CLOSE;
        }
        if (Intrinsics.areEqual(tse, TradeSideEnum.w)) {
            return TradeSideData.UNDEFINED;
        }
        throw new IllegalArgumentException("TradeSideEnum " + tse + " is not supported yet");
    }
}
