/*
 * Converts an aggregated position transfer object into the legacy aggregated position model.
 * Symbol and name come from the instrument, and account id and code from the account key. Size and
 * fpl go from long to ClientDecimal, and each nested position goes through PositionConverter in
 * source order. Required strings and the position list are null-checked first, so missing data
 * throws before any result is built.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class LegacyAggregatedPositionMapper {
    public static final com.fenvetro.dxmarket.client.transport.positions.LegacyAggregatedPosition toLegacyAggregatedPosition(AggregatedPositionTO aggregatedPositionTO) {
        NullChecks.checkParameterNotNull(aggregatedPositionTO, "<this>");
        String symbol = aggregatedPositionTO.getInstrument().getSymbol();
        NullChecks.checkExpressionNotNull(symbol, "getSymbol(...)");
        String name = aggregatedPositionTO.getInstrument().getName();
        NullChecks.checkExpressionNotNull(name, "getName(...)");
        // The account id is a primitive int and needs no null check, unlike the code beside it.
        int accountId = aggregatedPositionTO.getAccountKey().getId();
        String accountCode = aggregatedPositionTO.getAccountKey().getCode();
        NullChecks.checkExpressionNotNull(accountCode, "getCode(...)");
        String code = aggregatedPositionTO.getCode();
        NullChecks.checkExpressionNotNull(code, "getCode(...)");
        ClientDecimal size = ClientDecimalUtils.fromLong(aggregatedPositionTO.getSize());
        ClientDecimal fpl = ClientDecimalUtils.fromLong(aggregatedPositionTO.getFpl());
        Iterable positions = aggregatedPositionTO.getPositions();
        NullChecks.checkExpressionNotNull(positions, "getPositions(...)");
        // Capacity hint from collectionSizeOrDefault, with 10 as the fallback.
        ArrayList positionList = new ArrayList(CollectionUtils.collectionSizeOrDefault(positions, 10));
        Iterator it = positions.iterator();
        while (true) {
            Iterator<PositionTO> iterator = it;
            if (!iterator.hasNext()) {
                // The loop leaves only through this return, after every position has been
                // converted.
                return new com.fenvetro.dxmarket.client.transport.positions.LegacyAggregatedPosition(symbol, name, accountId, accountCode, code, size, fpl, positionList);
            }
            PositionTO position = iterator.next();
            // A null element is rejected here rather than skipped.
            NullChecks.checkNotNull(position);
            positionList.add(PositionConverter.toLegacyPosition(position));
        }
    }
}
