/*
 * Presents the order-type picker of an order editor. bindData turns subclass-supplied data into
 * order-type items, picks the one whose type id matches the current entry type, updates the
 * selector's text, enabled state and visibility, shows the extra input only for OCO, then pushes
 * the item list into a BehaviorSubject that getData exposes. Tapping the selector dispatches an
 * event carrying a spinner presenter; picking an item dispatches a ChangeOrderTypeEvent and logs
 * the switch. The pick callback reads selected as the previous type, so bindData must run before
 * any pick.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import io.reactivex.Observable;

import android.content.Context;
import android.view.View;

import com.fenvetro.aurora.mobile.analytics.Events$Order$Create$OrderType$Item;
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ChangeOrderTypeEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderTypeSelectorEvent;
import com.fenvetro.mobile.dx.library.frameedittext.SelectorView;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.pipestone.api.util.ListTO;

import java.util.List;

public abstract class OrderTypeSelectorPresenter extends BaseView implements DataHolder {

    /**
     * Last item whose type id matched in bindData; returned by getState and read as the "from"
     * side of the analytics event.
     */
    public OrderTypeItem selected;
    /**
     * BehaviorSubject replays the latest item list to each new subscriber, so observers that
     * subscribe late still receive the current list.
     */
    public final BehaviorSubject dataSource = BehaviorSubject.create();
    public final SelectorView selector;
    public final AuroraTextInputView input;

    public OrderTypeSelectorPresenter(
            Context context,
            View root,
            Visitor uiObserver,
            OrderEditorDataHolder screenContext
    ) {
        super(context, root, uiObserver);
        selector = root.findViewById(IdResources.order_type_selector);
        input = root.findViewById(IdResources.order_type_input);

        // Runs when the user picks an item: the type change is dispatched first, then analytics
        // compares the new type with the one still held in selected, which this callback does not
        // update.
        SpinnerPresenter spinnerPresenter = new SpinnerPresenter(this, selection -> {
            OrderTypeItem presentation = (OrderTypeItem) selection;
            getObserverRegistry().dispatch(new ChangeOrderTypeEvent(this, presentation.getOrderType()));
            Events$Order$Create$OrderType$Item to = toOrderItem(presentation.getOrderType().getType());
            Events$Order$Create$OrderType$Item from = toOrderItem(selected.getSource().getValue().getType());
            Analytics.getInstance().track(
                    new OrderEntryTypeSelectEvent(
                            screenContext.getModel().getOrder().getInstrument().getDetails().getSymbol(),
                            to,
                            from
                    )
            );
            return Unit.INSTANCE;
        });

        selector.setOnClickListener(view -> {
            getObserverRegistry().dispatch(new OrderTypeSelectorEvent(spinnerPresenter));
            Analytics.getInstance().track(
                    new OrderEntryTypeClickEvent(screenContext.getModel().getOrder().getInstrument().getDetails().getSymbol())
            );
        });

        // INVISIBLE keeps the selector's layout space while hidden; only bindData can make it
        // visible.
        selector.setVisibility(View.INVISIBLE);
    }

    @Override
    public OrderTypeItem getState() {
        return selected;
    }

    @Override
    public void bindData(Object data) {
        // Visibility only moves from hidden to shown here; a later false result leaves an already
        // visible selector visible.
        if (isSelectorVisible(data))
            selector.setVisibility(View.VISIBLE);

        List<OrderTypeItem> source = OrderTypeItem.fromList(getItemList(data), getContext(), new OrderTypeResources());
        // If several items share the current type id the last one wins; if none match, selected
        // keeps its earlier value.
        for (OrderTypeItem presentation : source) {
            if (getOrderEntryType(data).getId() == presentation.getOrderType().getType().getId()) {
                selected = presentation;
            }
        }
        selector.setEnabled(isSelectorEnabled(data));
        if (selected != null)
            selector.getValue().setText(selected.getTitle());

        updateInputVisibility(data);
        // The list is emitted last, after selected and the views have been updated.
        dataSource.onNext(source);
    }

    @Override
    public Observable getData() {
        return dataSource;
    }

    public abstract boolean isSelectorEnabled(Object data);

    public abstract boolean isSelectorVisible(Object data);

    public abstract ListTO getItemList(Object data);

    public abstract OrderEntryTypeEnum getOrderEntryType(Object data);

    /**
     * Maps seven order entry types to their analytics counterparts by equality; for example
     * CASH_STOP gives CASH_STOP, and any type not listed gives UNDEFINED.
     */
    public final Events$Order$Create$OrderType$Item toOrderItem(OrderEntryTypeEnum type) {
        if (type.equals(OrderEntryTypeEnum.OCO)) {
            return Events$Order$Create$OrderType$Item.OCO;
        } else if (type.equals(OrderEntryTypeEnum.MARKET)) {
            return Events$Order$Create$OrderType$Item.MARKET;
        } else if (type.equals(OrderEntryTypeEnum.LIMIT)) {
            return Events$Order$Create$OrderType$Item.LIMIT;
        } else if (type.equals(OrderEntryTypeEnum.STOP)) {
            return Events$Order$Create$OrderType$Item.STOP;
        } else if (type.equals(OrderEntryTypeEnum.CASH_MARKET)) {
            return Events$Order$Create$OrderType$Item.CASH_MARKET;
        } else if (type.equals(OrderEntryTypeEnum.CASH_LIMIT)) {
            return Events$Order$Create$OrderType$Item.CASH_LIMIT;
        } else if (type.equals(OrderEntryTypeEnum.CASH_STOP)) {
            return Events$Order$Create$OrderType$Item.CASH_STOP;
        }
        return Events$Order$Create$OrderType$Item.UNDEFINED;
    }

    public void updateInputVisibility(Object data) {
        // The extra input shows only for OCO orders; GONE rather than INVISIBLE frees its layout
        // space for every other type.
        int visibility = getOrderEntryType(data) == OrderEntryTypeEnum.OCO
                ? View.VISIBLE
                : View.GONE;
        input.setVisibility(visibility);
    }
}
