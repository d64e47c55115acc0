/*
 * Presents order expiration choices as selector items and routes a selection back to a callback.
 * The constructor maps the provider's data stream twice. First, each emitted list replaces the
 * contents of the shared items list. Then that list is turned into selector items, each marked
 * selected when it equals the provider's current expiration. selectItem finds the cached
 * expiration whose Q() string matches the item's value and passes it to onItemSelected, so it
 * relies on items having been filled by an emission.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.SelectorItemViewHolder;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.SequencesKt___SequencesKt;

public final class OrderExpirationSpinnerPresenter
implements SelectorPresenter {
    public final ExpirationProvider dataProvider;
    public final UnaryFunction onItemSelected;
    public final DataStream expirationOptions;
    /**
     * Latest expiration list from the stream; it is cleared and refilled on each emission and
     * searched by selectItem.
     */
    public final ArrayList items;

    public OrderExpirationSpinnerPresenter(ExpirationProvider expirationProvider, UnaryFunction itemSelectedCallback) {
        NullChecks.checkParameter(expirationProvider, "dataProvider");
        NullChecks.checkParameter(itemSelectedCallback, "onItemSelected");
        this.dataProvider = expirationProvider;
        this.onItemSelected = itemSelectedCallback;
        this.items = new ArrayList();
        DataStream stream = expirationProvider.getData();
        // First mapping: stores each emitted list into items and passes items itself on to the
        // next stage.
        UnaryFunction cacheItems = list -> OrderExpirationSpinnerPresenter.replaceItems(this, (List)list);
        stream = stream.map(value -> OrderExpirationSpinnerPresenter.invokeMapped$lambda$1(cacheItems, value));
        UnaryFunction toSelectorItems = spinnerItems -> OrderExpirationSpinnerPresenter.mapToSelectorItems(this, (ArrayList)spinnerItems);
        // Second mapping: turns the stored list into selector items.
        stream = stream.map(value -> OrderExpirationSpinnerPresenter.invokeMapped$lambda$2(toSelectorItems, value));
        NullChecks.checkValue(stream, "map(...)");
        this.expirationOptions = stream;
    }

    public static final ArrayList replaceItems(OrderExpirationSpinnerPresenter presenter, List it) {
        NullChecks.checkParameter(it, "it");
        presenter.items.clear();
        presenter.items.addAll((Collection)it);
        // Returns the shared list rather than a copy, so the next stage reads the same object that
        // selectItem searches.
        return presenter.items;
    }

    public static final ArrayList invokeMapped$lambda$1(UnaryFunction function, Object value) {
        NullChecks.checkParameter(value, "p0");
        return (ArrayList)function.invoke(value);
    }

    public static final List mapToSelectorItems(OrderExpirationSpinnerPresenter presenter, ArrayList spinnerItems) {
        NullChecks.checkParameter(spinnerItems, "spinnerItems");
        // The lambda given to J turns each expiration into a selector item through
        // toConfirmationItem.
        return SequencesKt___SequencesKt.T(SequencesKt___SequencesKt.J(ListSequences.asSequence(spinnerItems),
                expiration -> OrderExpirationSpinnerPresenter.mapToSelectorItem(presenter, (OrderExpirationEnum)expiration)));
    }

    public static final SelectorItemViewHolder.SelectorItem mapToSelectorItem(OrderExpirationSpinnerPresenter presenter, OrderExpirationEnum it) {
        NullChecks.checkParameter(it, "it");
        return presenter.toConfirmationItem(it);
    }

    public static final List invokeMapped$lambda$2(UnaryFunction function, Object value) {
        NullChecks.checkParameter(value, "p0");
        return (List)function.invoke(value);
    }

    public final SelectorItemViewHolder.SelectorItem toConfirmationItem(OrderExpirationEnum orderExpirationEnum) {
        String name = orderExpirationEnum.Q();
        NullChecks.checkValue(name, "name(...)");
        // selected is true only for the expiration equal to the provider's current one at the time
        // of mapping.
        boolean selected = NullChecks.isEqual(orderExpirationEnum, this.dataProvider.getExpiration());
        return new SelectorItemViewHolder.SelectorItem(name, selected);
    }

    @Override
    public DataStream observeItems() {
        return this.expirationOptions;
    }

    @Override
    public void select(ConfirmationViewHolder.ConfirmationItem confirmationItem) {
        // The cast requires every confirmation item passed here to be a selector item.
        this.selectItem((SelectorItemViewHolder.SelectorItem)confirmationItem);
    }

    public void selectItem(SelectorItemViewHolder.SelectorItem item) {
        NullChecks.checkParameter(item, "item");
        UnaryFunction callback = this.onItemSelected;
        Iterator iterator = this.items.iterator();
        Object selected = null;
        while (iterator.hasNext()) {
            OrderExpirationEnum orderExpirationEnum = (OrderExpirationEnum)iterator.next();
            // Compares the Q() value of each cached expiration with the item's value; the first
            // match wins.
            if (!NullChecks.isEqual(orderExpirationEnum.Q(), item.getValue())) continue;
            selected = orderExpirationEnum;
            break;
        }
        NullChecks.checkNotNull(selected);
        callback.invoke(selected);
    }
}
