/*
 * Base class for an order editor view holder that owns a list of child view holders and relays the
 * order editor listener callbacks it overrides to them. Children are registered with
 * setModelListeners, which replaces the list, or with the add methods, which append, and callbacks
 * reach children in list order. The forwarding overrides do not call super, so the composite
 * itself takes no part in those events unless a subclass adds its own handling. cleanUp and
 * focusFirstError differ: they run the composite's own base behaviour first and then visit every
 * child.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.data;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.AbstractCashOrder;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder;
import com.fenvetro.dxmarket.client.model.order.base.CashOrderFieldData;
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData;
import com.fenvetro.dxmarket.client.model.order.base.OcoOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.StopOrder;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.pipestone.api.util.ErrorTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Composite view holder which forwards order editor model events to its child view holders.
 */
abstract public class AbstractCompositeViewHolder<OT extends AbstractOrder> extends GenericOrderViewHolder<OT> {
    /**
     * Starts empty and resizable, so children can be added before any setModelListeners call.
     * Dispatch iterates it with for-each, so a child that adds a listener to this composite from
     * inside a callback would raise ConcurrentModificationException.
     */
    private List<GenericOrderViewHolder<?>> listeners = new ArrayList<>();

    public AbstractCompositeViewHolder(Context context, View root, UIEventListener listener,
                                       OrderEditorDataHolder orderEditorDataHolder) {
        super(context, root, listener, orderEditorDataHolder);
    }

    /**
     * Discards all earlier children and copies the arguments into a new ArrayList. Arrays.asList
     * alone is fixed-size and would make later addModelListener calls throw
     * UnsupportedOperationException. Passing no arguments leaves an empty list.
     */
    public void setModelListeners(GenericOrderViewHolder<?>... modelListeners) {
        listeners = new ArrayList<>(Arrays.asList(modelListeners));
    }

    /**
     * There is no duplicate check, so a holder added twice receives every forwarded event, cleanUp
     * and focusFirstError call twice.
     */
    public void addModelListener(GenericOrderViewHolder<?> listener) {
        listeners.add(listener);
    }

    /**
     * Appends the given children in their list's order after the existing ones. The parameter
     * shadows the field, hence this.listeners.
     */
    public void addModelListeners(ArrayList<GenericOrderViewHolder<?>> listeners) {
        this.listeners.addAll(listeners);
    }

    @Override
    public void quantityParamsChanged(AbstractOrder order) {
        // Children are held as GenericOrderViewHolder but called through OrderEditorListener. Each
        // child gets the same order object, in list order, and an empty list makes the call a
        // no-op.
        for (OrderEditorListener i : listeners)
            i.quantityParamsChanged(order);
    }

    @Override
    public void quantityChanged(AbstractOrder order) {
        for (OrderEditorListener i : listeners)
            i.quantityChanged(order);
    }

    @Override
    public void quantityErrorChanged(AbstractOrder order) {
        for (OrderEditorListener i : listeners)
            i.quantityErrorChanged(order);
    }

    @Override
    public void directionChanged(PriceOrder model) {
        for (OrderEditorListener i : listeners)
            i.directionChanged(model);
    }

    @Override
    public void priceChanged(PriceOrder order) {
        for (OrderEditorListener i : listeners)
            i.priceChanged(order);
    }

    @Override
    public void priceErrorChanged(PriceOrder order) {
        for (OrderEditorListener i : listeners)
            i.priceErrorChanged(order);
    }

    @Override
    public void percentOfBalanceErrorChanged(AttachedOrder order) {
        for (OrderEditorListener i : listeners)
            i.percentOfBalanceErrorChanged(order);
    }

    @Override
    public void takeProfitStatusChanged(ProtectedOrder order) {
        for (OrderEditorListener i : listeners)
            i.takeProfitStatusChanged(order);
    }

    @Override
    public void stopLossStatusChanged(ProtectedOrder order) {
        for (OrderEditorListener i : listeners)
            i.stopLossStatusChanged(order);
    }

    @Override
    public void validityStateChanged(OrderEditorModel model) {
        // Unlike most callbacks here, this passes the whole editor model, not a single order.
        for (OrderEditorListener i : listeners)
            i.validityStateChanged(model);
    }

    @Override
    public void trailValueChanged(StopOrder order) {
        for (OrderEditorListener i : listeners)
            i.trailValueChanged(order);
    }

    @Override
    public void trailValueErrorChanged(StopOrder order) {
        for (OrderEditorListener i : listeners)
            i.trailValueErrorChanged(order);
    }

    @Override
    public void masterValueUpdated(AttachedOrder order) {
        for (OrderEditorListener i : listeners)
            i.masterValueUpdated(order);
    }

    @Override
    public void attachOffsetChanged(AttachedOrder order) {
        for (OrderEditorListener i : listeners)
            i.attachOffsetChanged(order);
    }

    @Override
    public void attachOffsetErrorChanged(AttachedOrder order) {
        for (OrderEditorListener i : listeners)
            i.attachOffsetErrorChanged(order);
    }

    @Override
    public void attachTrailModeChanged(AttachedStopOrder order) {
        for (OrderEditorListener i : listeners)
            i.attachTrailModeChanged(order);
    }

    @Override
    public void onGlobalValidationError(ErrorTO error) {
        // One ErrorTO instance is shared by all children rather than copied for each child.
        for (OrderEditorListener i : listeners)
            i.onGlobalValidationError(error);
    }

    @Override
    public void firstUpdate(OrderEditorModel model) {
        // Children get their first update in registration order, so a child added after this call
        // never receives it from here.
        for (OrderEditorListener i : listeners)
            i.firstUpdate(model);
    }

    @Override
    public void marginChanged(MarginOrderData order) {
        for (OrderEditorListener i : listeners)
            i.marginChanged(order);
    }

    @Override
    public void prospectiveCostChanged(CashOrderFieldData order) {
        for (OrderEditorListener i : listeners)
            i.prospectiveCostChanged(order);
    }

    @Override
    public void commissionChanged(CashOrderFieldData order) {
        for (OrderEditorListener i : listeners)
            i.commissionChanged(order);
    }

    @Override
    public void feeChanged(AbstractCashOrder order) {
        for (OrderEditorListener i : listeners)
            i.feeChanged(order);
    }

    @Override
    public void totalSpendChanged(AbstractCashOrder order) {
        for (OrderEditorListener i : listeners)
            i.totalSpendChanged(order);
    }

    @Override
    public void spendChanged(AbstractCashOrder order) {
        for (OrderEditorListener i : listeners)
            i.spendChanged(order);
    }

    @Override
    public void receiveChanged(AbstractCashOrder order) {
        for (OrderEditorListener i : listeners)
            i.receiveChanged(order);
    }

    /**
     * The cash price change is forwarded to children as cashPriceChanged.
     */
    @Override
    public void cashPriceChanged(AbstractCashOrder order) {
        for (OrderEditorListener i : listeners)
            i.cashPriceChanged(order);
    }

    /**
     * A spend error is forwarded to children as spendErrorChanged.
     */
    @Override
    public void spendErrorChanged(ValidationInfo validationInfo) {
        for (OrderEditorListener i : listeners)
            i.spendErrorChanged(validationInfo);
    }

    @Override
    public void receiveErrorChanged(ValidationInfo validationInfo) {
        // Receive errors arrive as ValidationInfo rather than as the order and are passed through
        // unchanged.
        for (OrderEditorListener i : listeners)
            i.receiveErrorChanged(validationInfo);
    }

    /**
     * A cash price error is forwarded to children as cashPriceErrorChanged.
     */
    @Override
    public void cashPriceErrorChanged(ValidationInfo validationInfo) {
        for (OrderEditorListener i : listeners)
            i.cashPriceErrorChanged(validationInfo);
    }

    @Override
    public void plChanged(final AttachedOrder order) {
        // Profit and loss callbacks pass the attached order itself, as the offset callbacks above
        // do.
        for (OrderEditorListener i : listeners)
            i.plChanged(order);
    }

    @Override
    public void plErrorChanged(final AttachedOrder order) {
        for (OrderEditorListener i : listeners)
            i.plErrorChanged(order);
    }

    @Override
    public void ocoChildOrderTypeChanged(final OcoOrder order, int orderType) {
        // The int orderType goes to children exactly as received and is not checked here.
        for (OrderEditorListener i : listeners)
            i.ocoChildOrderTypeChanged(order, orderType);
    }

    @Override
    public void cashDirectionChanged(AbstractCashOrder order) {
        for (OrderEditorListener i : listeners)
            i.cashDirectionChanged(order);
    }

    @Override
    public void cleanUp() {
        // The composite's own base clean-up runs first, then every child in list order. Children
        // stay in the list afterwards, so a repeated call cleans them again.
        super.cleanUp();
        for (GenericOrderViewHolder<?> orderViewHolder : listeners)
            orderViewHolder.cleanUp();
    }

    @Override
    public boolean focusFirstError() {
        // Starts from the composite's own result so that an error on the composite itself counts.
        boolean isErrorFocused = super.focusFirstError();
        for (GenericOrderViewHolder<?> orderViewHolder : listeners)
            isErrorFocused |= orderViewHolder.focusFirstError();
        return isErrorFocused;
    }
}
