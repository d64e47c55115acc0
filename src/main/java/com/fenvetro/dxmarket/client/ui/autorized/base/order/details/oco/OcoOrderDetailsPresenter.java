/*
 * Presents the details of a one-cancels-other order. getActionState combines the order list,
 * account, selected order and current action, and unless the action is a Ready whose isReady is
 * true it builds a Selection. That Selection holds the order's and its group counterpart's chain
 * ids and statuses, the editable flag, the expiration kind and the detail rows. Building the rows
 * stores the order in currentOrder, which onCancel and onModify act on. startOcoSelection and
 * clearOcoSelection share pendingOcoPair to log one selection event and one matching deselection
 * event.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco;

import android.content.Context;
import android.content.res.Resources;

import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState;
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardValue;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.fenvetro.mobile.dx.library.analytics.core.Analytics;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;
import app.ui.ClickAction;
import app.ui.EventParams;
import kotlin.jvm.functions.Function1;
import app.ui.ListUtils2;
import io.reactivex.Observable;
import app.ui.OrderCancelAction;
import app.ui.OrderDeselectedEvent;
import app.ui.OrderDetailsContract;
import app.ui.OrderDetailsPresenter;
import app.ui.OrderPresenter;
import app.ui.OrderSelectedEvent;
import app.ui.OrderStreams;
import app.ui.PipsFormatter;
import app.ui.QuantityFormatter;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import kotlin.Unit;

public final class OcoOrderDetailsPresenter extends OrderDetailsPresenter implements OcoOrderViewModel {
    public final Observable orderList;
    public final Observable accountList;
    /**
     * Kept here as well as passed to the parent; resources2 supplies every label and formatted id
     * this class builds.
     */
    public final Context context2;
    public final Feed symbolFeed2;
    public final Resources resources2;
    /**
     * The order whose detail rows were built most recently. It is null until the first build, and
     * onCancel and onModify do nothing while it is null.
     */
    public OrderTO currentOrder;
    /**
     * Built once from the order list, account list, source orders and resources, and returned
     * unchanged by getOcoState.
     */
    public final OrderStreams ocoState;
    /**
     * Symbol and order id of the order logged as selected. A non-null value blocks further
     * selection logging until clearOcoSelection resets it.
     */
    public Pair<String, String> pendingOcoPair;

    public OcoOrderDetailsPresenter(
            final Resources resources, final Observable orderList, final Observable accountList,
            final Observable accountObservable, Context context, final Feed symbolFeed, OrderCancelAction cancelPerformer,
            Function1<? super OrderTO, Unit> function1, ClickAction closeAction,
            Observable sourceOrders, String symbol
    ) {
        super(sourceOrders, accountObservable, resources, context, symbolFeed, symbol, function1, cancelPerformer, closeAction);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(orderList, "observableOrderList");
        Intrinsics.checkNotNullParameter(accountList, "observableAccountList");
        Intrinsics.checkNotNullParameter(accountObservable, "accountObservable");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(symbolFeed, "symbolFeed");
        Intrinsics.checkNotNullParameter(cancelPerformer, "ocoOrderCancelPerformer");
        Intrinsics.checkNotNullParameter(function1, "onModifyOrder");
        Intrinsics.checkNotNullParameter(closeAction, "closeOrderDetail");
        Intrinsics.checkNotNullParameter(sourceOrders, "orderObservable");
        Intrinsics.checkNotNullParameter(symbol, "instrumentSymbol");

        this.orderList = orderList;
        this.accountList = accountList;
        this.context2 = context;
        this.symbolFeed2 = symbolFeed;
        this.resources2 = resources;
        // The same orderList and accountList feed both these order streams and this class's own
        // combineLatest.
        this.ocoState = new OrderPresenter(orderList, accountList, sourceOrders, resources);
    }

    /**
     * Keeps the incoming action only when it is a Ready action whose isReady is true. Any other
     * action, including a Ready that is not ready, is replaced by a fresh Selection built from the
     * latest orders, account and order.
     */
    public static final OrderDetailsContract.OcoAction resolveOcoAction(OcoOrderDetailsPresenter presenter,
                                                           List<? extends OrderTO> list,
                                                           AccountTO accountTO, OrderTO orderTO, OrderDetailsContract.OcoAction action
    ) {
        Intrinsics.checkNotNullParameter(list, "orderList");
        Intrinsics.checkNotNullParameter(accountTO, "account");
        Intrinsics.checkNotNullParameter(orderTO, "order");
        Intrinsics.checkNotNullParameter(action, "ocoOrderAction");
        OrderDetailsContract.OcoAction result;
        if (action instanceof OrderDetailsContract.OcoAction.Ready) {
            if (((OrderDetailsContract.OcoAction.Ready) action).isReady()) {
                result = action;
            } else {
                result = presenter.buildOcoAction(list, accountTO, orderTO);
            }
        } else {
            result = presenter.buildOcoAction(list, accountTO, orderTO);
        }

        return result;
    }

    /**
     * Only the first order after a clear is recorded and logged. For example, if orders A and then
     * B arrive with nothing pending, only A is logged, and B is ignored while A's pair is held.
     */
    public static final Unit startOcoSelection(final OcoOrderDetailsPresenter presenter, final OrderTO order) {
        if (presenter.pendingOcoPair == null) {
            presenter.pendingOcoPair = EventParams.to(order.getInstrument().getSymbol(), order.getOrderId());
            final AnalyticsManager tracker = Analytics.getMANAGER();
            final String symbol = order.getInstrument().getSymbol();
            Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
            final String orderId = order.getOrderId();
            Intrinsics.checkNotNullExpressionValue(orderId, "getOrderId(...)");
            tracker.logEvent(new OrderSelectedEvent(symbol, orderId));
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the detail rows in a fixed order: a limit row showing the empty placeholder, then a
     * quantity row unless the account is spread bet, then a P/L-per-point or units row, then an
     * expiration row. A spread-bet account therefore gets three rows and any other account gets
     * four. As a side effect the order becomes currentOrder.
     */
    public final List<CardContentState> buildDetailItems(final AccountTO account, final OrderTO order) {
        currentOrder = order;
        final ArrayList items = new ArrayList();
        String string = this.resources2.getString(R.string.orders_limit);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.resources2.getString(R.string.common_placeholder_empty_value);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        CardValue.TextValue textValue = new CardValue.TextValue(string2);
        items.add(new CardContentState(string, textValue));
        // Spread-bet accounts skip the quantity row because their size is shown as P/L per point
        // in the next row.
        if (!Intrinsics.areEqual(account.getStakeType(), StakeTypeEnum.SPREAD_BET)) {
            String string3 = this.resources2.getString(R.string.trade_field_quantity);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            textValue = new CardValue.TextValue(QuantityFormatter.formatSize(order.getSize(), account.getCurrency().getCode(), order.getInstrument()));
            items.add(new CardContentState(string3, textValue));
        }

        CardContentState quantityState;
        // The same stake-type test picks the third row: spread bet uses the P/L-per-point label
        // with the account currency code, and every other type uses the units label.
        if (Intrinsics.areEqual(account.getStakeType(), StakeTypeEnum.SPREAD_BET)) {
            string = this.resources2.getString(R.string.trade_field_pl_per_point, account.getCurrency().getCode());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            textValue = new CardValue.TextValue(QuantityFormatter.formatSpreadBetQuantity(order.getSize()));
            quantityState = new CardContentState(string, textValue);
        } else {
            string = this.resources2.getString(R.string.trade_field_units);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            textValue = new CardValue.TextValue(QuantityFormatter.formatQuantity(order.getSize(), account.getCurrency().getCode(), order.getInstrument()));
            quantityState = new CardContentState(string, textValue);
        }

        items.add(quantityState);
        String string4 = this.resources2.getString(R.string.order_gtd_time_tif);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        // The expiration time is turned into text by formatTime and then into pips text by
        // PipsFormatter.
        PipsText pipsText = PipsFormatter.format(formatTime(order.getExpirationTime()));
        CardValue.PipsValue pipsValue = new CardValue.PipsValue(pipsText);
        items.add(new CardContentState(string4, pipsValue));
        return ListUtils2.toList((List) items);
    }

    /**
     * Assembles the Selection for one order. The order's own chain id and status fill the first
     * slots of OcoOrderIdStates, and its group counterpart's fill the second.
     */
    public final OrderDetailsContract.OcoAction.Selection buildOcoAction(List<? extends OrderTO> orders, AccountTO account, OrderTO order) {
        String orderId = order.getOrderId();
        Intrinsics.checkNotNullExpressionValue(orderId, "getOrderId(...)");
        String orderGroupId = order.getOrderGroupId();
        Intrinsics.checkNotNullExpressionValue(orderGroupId, "getOrderGroupId(...)");
        // Resolves to OrderTO.DEFAULT if no other order in the list shares the group.
        OrderTO oppositeOrder = findOcoCounterpart(orders, orderId, orderGroupId);
        // Both ids use the same order_id_line string and are built from chain ids, not from order
        // ids.
        String ID = resources2.getString(R.string.order_id_line, order.getOrderChainId());
        Intrinsics.checkNotNullExpressionValue(ID, "getString(...)");
        String orderCounterpartID = resources2.getString(R.string.order_id_line, oppositeOrder.getOrderChainId());
        Intrinsics.checkNotNullExpressionValue(orderCounterpartID, "getString(...)");
        String currentOrderStatus = order.getStatus().name();
        Intrinsics.checkNotNullExpressionValue(currentOrderStatus, "name(...)");
        // When no counterpart exists, the second id and status come from OrderTO.DEFAULT.
        String counterpartOrderStatus = oppositeOrder.getStatus().name();
        Intrinsics.checkNotNullExpressionValue(counterpartOrderStatus, "name(...)");
        OcoOrderViewModel.OcoOrderIdStates states = new OcoOrderViewModel.OcoOrderIdStates(ID,
                orderCounterpartID, currentOrderStatus, counterpartOrderStatus);
        boolean editable = order.isEditable();

        String orderExpiration = order.getExpirationEnum().name();
        Intrinsics.checkNotNullExpressionValue(orderExpiration, "name(...)");
        // Building the rows here also updates currentOrder, so the order shown in the Selection is
        // the one that cancel and modify act on.
        List items = buildDetailItems(account, order);
        return new OrderDetailsContract.OcoAction.Selection(editable, orderExpiration, states, items);
    }

    /**
     * Calls the function and discards its result.
     */
    public static final void invokeConsumer(Function1 consumer, Object value) {
        consumer.invoke(value);
    }

    /**
     * Logs a deselection for the pending pair, if there is one, and then clears it so the next
     * order can be logged as selected. With nothing pending it only sets the field to null again.
     */
    public static final void clearOcoSelection(OcoOrderDetailsPresenter presenter) {
        Pair oppositePair = presenter.pendingOcoPair;
        if (oppositePair != null) {
            final String symbol = (String) oppositePair.a();
            final String orderId = (String) oppositePair.b();
            Analytics.getMANAGER().logEvent(new OrderDeselectedEvent(symbol, orderId));
        }

        presenter.pendingOcoPair = null;
    }

    @Override
    public OrderStreams getOcoState() {
        return this.ocoState;
    }

    @Override
    public void onCancel() {
        // Acts on the order from the latest row build and does nothing before the first one.
        OrderTO o = this.currentOrder;
        if (o != null) {
            this.cancelOrder(o);
        }
    }

    /**
     * Once each of the four sources has emitted, combineLatest emits on every later emission from
     * any of them, and resolveOcoAction decides whether to keep the current action or build a new
     * Selection.
     */
    @Override
    public Observable getActionState() {
        Observable orderObservable = this.getOrderObservable();
        final Function1 onOrder = order -> startOcoSelection(this, (OrderTO) order);
        // y is given startOcoSelection for each order, and v is given clearOcoSelection; both act
        // on pendingOcoPair.
        Observable trackedOrders = orderObservable.y(value -> invokeConsumer(onOrder, value)).v(() ->
            clearOcoSelection(this)
        );

        Observable combined = Observable.combineLatest(this.orderList, this.getAccountObservable(), trackedOrders, this.getStateSubject(),
                (orders, account, order, action) -> resolveOcoAction(this, (List) orders, (AccountTO) account,
                        (OrderTO) order, (OrderDetailsContract.OcoAction) action));
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");
        return combined;

    }

    /**
     * Returns the first order that shares groupId but has a different order id, or OrderTO.DEFAULT
     * if none does. For example, given A(g1), B(g2) and C(g1) and searching for A in g1, A is
     * skipped as itself, B is skipped as another group, and C is returned.
     */
    public final OrderTO findOcoCounterpart(List<? extends OrderTO> orders, String orderId, String groupId) {
        Iterator iterator = orders.iterator();

        OrderTO order;
        do {
            if (!iterator.hasNext()) {
                order = OrderTO.DEFAULT;
                Intrinsics.checkNotNullExpressionValue(order, "EMPTY");
                return order;
            }

            order = (OrderTO) iterator.next();
        } while (Intrinsics.areEqual(order.getOrderId(), orderId) || !Intrinsics.areEqual(order.getOrderGroupId(), groupId));

        return order;
    }

    @Override
    public void onModify() {
        // Same guard as onCancel: an order is modified only after rows have been built for it.
        OrderTO o = this.currentOrder;
        if (o != null) {
            this.modifyOrder(o);
        }

    }
}
