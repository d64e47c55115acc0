/*
 * Maps position transfer objects into the repository position models. toAggregatedPositionData
 * copies symbol, name, account key, code, size and fpl, converts each nested position through
 * toPositionData and sorts the results newest first by change time. toPositionData converts the
 * instrument, account key and decimal fields, and keeps the stop-loss and take-profit prices only
 * when they convert to a DecimalNumber; otherwise it stores null.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey;
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData;
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class PositionMappers {
    public static final AggregatedPositionData toAggregatedPositionData(AggregatedPositionTO aggregatedPositionTO) {
        NullChecks.checkParameterNotNull(aggregatedPositionTO, "<this>");
        String symbol = aggregatedPositionTO.getInstrument().getSymbol();
        NullChecks.checkExpressionNotNull(symbol, "getSymbol(...)");
        String name = aggregatedPositionTO.getInstrument().getName();
        NullChecks.checkExpressionNotNull(name, "getName(...)");
        AccountKeyTO accountKeyTO = aggregatedPositionTO.getAccountKey();
        NullChecks.checkExpressionNotNull(accountKeyTO, "getAccountKey(...)");
        // The account key is converted through AccountMapper rather than copied field by field.
        AccountKey accountKey = AccountMapper.toAccountKey(accountKeyTO);
        String code = aggregatedPositionTO.getCode();
        NullChecks.checkExpressionNotNull(code, "getCode(...)");
        ClientDecimal size = ClientDecimalUtils.fromLong(aggregatedPositionTO.getSize());
        ClientDecimal fpl = ClientDecimalUtils.fromLong(aggregatedPositionTO.getFpl());
        Iterable positions = aggregatedPositionTO.getPositions();
        NullChecks.checkExpressionNotNull(positions, "getPositions(...)");
        // Capacity hint from collectionSizeOrDefault, with 10 as the fallback.
        Collection positionList = new ArrayList(CollectionUtils.collectionSizeOrDefault(positions, 10));
        Iterator it = positions.iterator();
        while (true) {
            Iterator<PositionTO> iterator = it;
            if (!iterator.hasNext()) {
                break;
            }
            PositionTO position = iterator.next();
            NullChecks.checkNotNull(position);
            positionList.add(toPositionData(position));
        }
        // The comparator passes b before a, so larger change times sort first. Example: times 100,
        // 300, 200 come out as 300, 200, 100.
        List list = ListOps.sortedWith(positionList, new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                return FloatCompare.compareValues(((PositionData) b).getChangeTime(), ((PositionData) a).getChangeTime());
            }
        });
        return new AggregatedPositionData(symbol, name, code, accountKey, size, fpl, list);
    }

    /**
     * Called once per element by toAggregatedPositionData and can also convert a single position
     * on its own.
     */
    public static final PositionData toPositionData(PositionTO positionTO) {
        InstrumentData data;
        NullChecks.checkParameterNotNull(positionTO, "<this>");
        InstrumentTO instrumentTO = positionTO.getInstrument();
        NullChecks.checkExpressionNotNull(instrumentTO, "getInstrument(...)");
        data = InstrumentMapper.toInstrumentData(instrumentTO);
        ClientDecimal size = ClientDecimalUtils.fromLong(positionTO.getSize());
        AccountKeyTO accountKeyTO = positionTO.getAccountKey();
        NullChecks.checkExpressionNotNull(accountKeyTO, "getAccountKey(...)");
        AccountKey accountKey = AccountMapper.toAccountKey(accountKeyTO);
        String code = positionTO.getCode();
        NullChecks.checkExpressionNotNull(code, "getCode(...)");
        ClientDecimal price = ClientDecimalUtils.fromLong(positionTO.getPrice());
        ClientDecimal fpl = ClientDecimalUtils.fromLong(positionTO.getFpl());
        // Kept as a raw long; it is the key the aggregate mapper sorts on.
        long changeTime = positionTO.getChangeTime();
        // getStopLoss() is dereferenced without a check, so the transfer object must supply a
        // stop-loss object even when no price is set.
        ClientDecimal slDecimal = ClientDecimalUtils.fromLong(positionTO.getStopLoss().getPrice());
        // Only a DecimalNumber counts as a price; any other ClientDecimal that fromLong returns is
        // stored as null.
        ClientDecimal stopLoss = slDecimal instanceof DecimalNumber ? slDecimal : null;
        ClientDecimal tpDecimal = ClientDecimalUtils.fromLong(positionTO.getTakeProfit().getPrice());
        // The take-profit price follows the same rule as the stop-loss price.
        ClientDecimal takeProfit = tpDecimal instanceof DecimalNumber ? tpDecimal : null;
        return new PositionData(code, data, size, accountKey, price, fpl, changeTime, stopLoss, takeProfit);
    }
}
