/*
 * Drives the cancel confirmation dialog for one OrderItem. Its state stream merges two sources.
 * First, each order list after the first is resolved into a Confirmation state, or an
 * OcoConfirmation state when the item's order has a symbol. Second, each confirm call pushes true
 * into a PublishSubject that flatMaps into closeOrder for the item's id, and its results become
 * Loading, Closed or Error. A PublishSubject does not replay, so getState must be subscribed
 * before confirm is called, or that confirmation is lost.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewExpiration;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewSide;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewType;

import io.reactivex.subjects.PublishSubject;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.ui.AuroraResourceIds;
import app.ui.CloseOrderRequest;
import app.ui.ClientDecimalUtils;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import app.ui.Observable2;
import app.ui.OrderItem;
import app.ui.OrderModel;
import app.ui.OrderTextFormatter;
import app.ui.StringIds;
import app.ui.StyledText;

public final class CancelConfirmationPresenter implements CancelConfirmationModel {
    public final OrderItem item;
    public final Observable state;
    public final Function1 closeOrder;
    public final PublishSubject confirm;

    public CancelConfirmationPresenter(OrderItem item, Observable ordersData, Function1 closeOrder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(ordersData, "ordersData");
        Intrinsics.checkNotNullParameter(closeOrder, "closeOrder");
        this.item = item;
        this.closeOrder = closeOrder;
        PublishSubject publishSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(publishSubject, "create(...)");
        this.confirm = publishSubject;
        // skip(1) drops the first order list, so dialog content appears only from the second
        // emission onward.
        Observable observable = ordersData.skip(1L);
        final Function1 ordersMapper = (orders) -> resolveFromOrders(this, (List) orders);
        final Observable cancelDialogState = observable.map(o -> applyCancelMapper(ordersMapper, o));
        Observable observable2 = this.confirm;
        final Function1 closeMapper = (confirmed) -> closeItemOrder(this, (Boolean) confirmed);
        // flatMap starts a new close request for each confirm and merges their results. Repeated
        // confirms therefore run side by side and their states can interleave.
        final Observable observable3 = observable2.flatMap(o -> applyCloseMapper(closeMapper, o));
        final Function1 resultMapper = (result) -> toDialogAction((CloseOrderRequest.Result) result);
        Observable merge = Observable.merge(cancelDialogState, observable3.map(o -> applyOrderMapper(resultMapper, o)));
        Intrinsics.checkNotNullExpressionValue(merge, "merge(...)");
        this.state = merge;
    }

    public static final OrderCancelConfirmationDialog.State2 resolveFromOrders(CancelConfirmationPresenter presenter, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return presenter.resolveDialogState(it);
    }

    public static final OrderCancelConfirmationDialog.State2 applyCancelMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (OrderCancelConfirmationDialog.State2) function.invoke(p0);
    }

    public static final Observable2 closeItemOrder(CancelConfirmationPresenter presenter, Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The confirmed flag itself is only null-checked. The request is always made for this
        // presenter's item id.
        return (Observable2) presenter.closeOrder.invoke(presenter.item.getId());
    }

    public static final Observable2 applyCloseMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Observable2) function.invoke(p0);
    }

    /**
     * InProgress maps to Loading, Completed to Closed, and Failed to Error carrying its error. Any
     * other result throws NoWhenBranchMatchedException, which inside map ends the state stream
     * with onError.
     */
    public static final OrderCancelConfirmationDialog.State2 toDialogAction(CloseOrderRequest.Result it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final OrderCancelConfirmationDialog.State2 dialogState;
        if (Intrinsics.areEqual(it, CloseOrderRequest.Result.InProgress.INSTANCE)) {
            dialogState = OrderCancelConfirmationDialog.State2.Loading.INSTANCE;
        } else if (Intrinsics.areEqual(it, CloseOrderRequest.Result.Completed.INSTANCE)) {
            dialogState = OrderCancelConfirmationDialog.State2.Closed.INSTANCE;
        } else {
            if (!(it instanceof CloseOrderRequest.Result.Failed)) {
                throw new NoWhenBranchMatchedException();
            }

            dialogState = new OrderCancelConfirmationDialog.State2.Error(((CloseOrderRequest.Result.Failed) it).getError());
        }
        return dialogState;
    }

    public static final OrderCancelConfirmationDialog.State2 applyOrderMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (OrderCancelConfirmationDialog.State2) function.invoke(p0);
    }

    @Override
    public void confirm() {
        // Emits only to observers subscribed at this moment.
        this.confirm.onNext(true);
    }

    @Override
    public Observable getState() {
        return this.state;
    }

    /**
     * Builds one row: the side, a space, the absolute quantity with the order type and expiration,
     * two spaces, then "ID " plus the order id in the id style. The absolute value means a
     * quantity of -5 is passed on as 5.
     */
    public final StyledText buildOrderRow(OrderModel order) {
        final OrderViewType value = OrderViewType.Companion.of(order.getType());
        final OrderViewExpiration value2 = OrderViewExpiration.Companion.of(order.getExpiration());
        final StyledText.Builder builder = new StyledText.Builder();
        OrderTextFormatter.appendSide(builder, OrderViewSide.Companion.of(order.getSide()));
        builder.appendResource(StringIds.SPACE);
        final String formatOrDash = ClientDecimalUtils.formatOrDash(ClientDecimalUtils.abs(order.getQuantity()));
        OrderTextFormatter.appendTypeAndExpiration(builder, formatOrDash, value, value2);
        builder.appendResource(StringIds.SPACE);
        builder.appendResource(StringIds.SPACE);
        builder.append("ID " + order.getId(), AuroraResourceIds.idTextStyle);
        return builder.build();
    }

    /**
     * Finds the first order whose item id matches this item, using OrderModel.empty() when none
     * does. An empty symbol gives a single-row Confirmation. Otherwise a second row is built from
     * the first other order with the same symbol.
     */
    public final OrderCancelConfirmationDialog.State2 resolveDialogState(List orders) {
        Object obj;
        OrderModel selectedOrder;
        List orders2 = orders;
        final Iterator iterator = orders2.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (Intrinsics.areEqual(((OrderModel) obj).getItemId(), this.item.getId())) {
                break;
            }
        }
        final OrderModel orderModel = (OrderModel) obj;
        if (orderModel == null) {
            selectedOrder = OrderModel.Companion.empty();
        } else {
            selectedOrder = orderModel;
        }
        if (selectedOrder.getSymbol().length() <= 0) {
            return new OrderCancelConfirmationDialog.State2.Confirmation(selectedOrder.getInstrument().getName(), buildOrderRow(selectedOrder));
        }
        // another order that shares the selected order's symbol
        final Iterator iterator3 = orders2.iterator();
        while (true) {
            if (!iterator3.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator3.next();
            final OrderModel it = (OrderModel) obj;
            // The item-id test keeps the selected order from matching itself. The first other
            // order with an equal symbol wins.
            if (!Intrinsics.areEqual(it.getItemId(), this.item.getId()) && Intrinsics.areEqual(it.getSymbol(), selectedOrder.getSymbol())) {
                break;
            }
        }
        OrderModel remained = (OrderModel) obj;
        // With no partner found, the OCO state is still returned, with an empty order as its
        // second row.
        if (remained == null) {
            remained = OrderModel.Companion.empty();
        }
        return new OrderCancelConfirmationDialog.State2.OcoConfirmation(selectedOrder.getInstrument().getName(), buildOrderRow(selectedOrder), buildOrderRow(remained));
    }
}
