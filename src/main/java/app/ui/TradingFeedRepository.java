/*
 * Supplies order-editor data: a client feed keyed by action and instrument, plus account and
 * position streams narrowed from the shared observables to one matching entry. Each list emission
 * is mapped to an optional that holds the first match or nothing, and filterMapHolders is then
 * applied to the mapped stream. The static finders do the matching, and the apply helpers adapt
 * them to map.
 */
package app.ui;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData;
import com.fenvetro.dxmarket.client.transport.positions.PositionData;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TradingFeedRepository implements OrderEditorObservables {
    public final AccountObservables accountObservables;
    public final PositionsObservables positionsObservables;
    public final PipestoneClient client;

    public TradingFeedRepository(PipestoneClient client, PositionsObservables positionsObservables, AccountObservables accountObservables) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(positionsObservables, "positionsObservables");
        Intrinsics.checkNotNullParameter(accountObservables, "accountObservables");
        this.client = client;
        this.positionsObservables = positionsObservables;
        this.accountObservables = accountObservables;
    }

    @Override
    public SymbolFeed getOrderEditorFeed(String action, String instrumentSymbol) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        // The key joins the action and the symbol; for example, action buy and symbol EURUSD give
        // oe_buy_EURUSD.
        FeedRequest request = new FeedRequest(OrderEditorRequestProvider.INSTANCE, "oe_" + action + "_" + instrumentSymbol);
        SymbolFeed symbolFeed = client.getFeed(request);
        Intrinsics.checkNotNullExpressionValue(symbolFeed, "getFeed(...)");
        return symbolFeed;
    }

    @Override
    public Observable getAccountFeed(final int accountId) {
        Observable accounts = accountObservables.getAccounts();
        // Each account-list emission is searched for accountId; applyAccountMapper adapts the
        // finder to the map call.
        final Function1 function1 = list -> findAccount(accountId, (List) list);
        Observable mapped = accounts.map(p0 -> applyAccountMapper(function1, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return RxExtensionsKt.filterMapHolders(mapped);
    }

    @Override
    public Observable getPositionFeed(int accountId, String instrumentSymbol, final String positionCode) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(positionCode, "positionCode");
        Observable positions = positionsObservables.getPositions();
        // A position matches only when the symbol, the account id and the position code all agree.
        final Function1 function1 = list -> findPosition(instrumentSymbol, accountId, positionCode, (List) list);
        Observable mapped = positions.map(p0 -> applyPositionMapper(function1, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return RxExtensionsKt.filterMapHolders(mapped);
    }

    /**
     * Scans the list in order and returns the first account whose id equals i. An empty list or no
     * match gives an optional built from null; for example, ids 3, 5, 5 searched for 5 return the
     * first 5.
     */
    public static final RxOptional findAccount(int i, List list) {
        Object found;
        Intrinsics.checkNotNullParameter(list, "accounts");
        RxOptional.Companion companion = RxOptional.INSTANCE;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (((AccountData) next).getAccountId() == i) {
                found = next;
                break;
            }
        }
        return companion.create(found);
    }

    /**
     * The cast relies on the finder always returning an RxOptional.
     */
    public static final RxOptional applyAccountMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (RxOptional) function1.invoke(obj);
    }

    /**
     * All three must match: the instrument symbol equals str, the account id equals i, and the
     * code equals str2. areEqual also treats two nulls as equal, and the first match wins; for
     * example, codes P1 and P2 on the same symbol and account, searched for P2, return the second.
     */
    public static final RxOptional findPosition(String str, int i, String str2, List list) {
        Object found;
        Intrinsics.checkNotNullParameter(list, "positions");
        RxOptional.Companion companion = RxOptional.INSTANCE;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            PositionData position = (PositionData) next;
            if (Intrinsics.areEqual(position.getInstrumentData().getSymbol(), str) && position.getAccountId() == i && Intrinsics.areEqual(position.getCode(), str2)) {
                found = next;
                break;
            }
        }
        return companion.create(found);
    }

    /**
     * Same adapter as applyAccountMapper, but for the position finder.
     */
    public static final RxOptional applyPositionMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (RxOptional) function1.invoke(obj);
    }
}
