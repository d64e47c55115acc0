/*
 * Adapts a DataHolder's stream of spinner options into selector items and maps a clicked item back
 * to its option. Every emission first replaces the shared items list; toItem then turns each
 * option into a SelectorItem, flagged as selected when it equals the holder's current state.
 * select looks the clicked item's value up in that list by title and passes the match to
 * onItemSelected, so clicks only resolve against the options emitted most recently.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.SelectorItemViewHolder;

import kotlin.sequences.SequencesKt___SequencesKt;

public final class SpinnerPresenter implements SelectorPresenter {
    public final DataHolder dataProvider;
    public final Function1 onItemSelected;
    /**
     * Filled inside the stream's map step and read by select; it stays empty until the first
     * emission passes through.
     */
    public final ArrayList items;
    public final Observable dataStream;

    public SpinnerPresenter(DataHolder dataProvider, Function1 onItemSelected) {
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        this.dataProvider = dataProvider;
        this.onItemSelected = onItemSelected;
        this.items = new ArrayList();
        Observable data = dataProvider.getData();
        // keeps the latest options so that a selection can be mapped back to its option
        Function1 replaceItems = given -> {
            List it = (List) given;
            Intrinsics.checkNotNullParameter(it, "it");
            this.items.clear();
            this.items.addAll((Collection) it);
            return this.items;
        };
        // Nothing runs until the resulting Observable is subscribed, and every subscriber's
        // emissions rerun this step, clearing and refilling the same list.
        Observable cached = data.map(value -> replaceItems.invoke(value));
        Function1 toSelectorItems = given -> {
            ArrayList spinnerItems = (ArrayList) given;
            Intrinsics.checkNotNullParameter(spinnerItems, "spinnerItems");
            return SequencesKt___SequencesKt.T(SequencesKt___SequencesKt.J(ListUtils2.asSequence(spinnerItems), it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                return this.toItem((SpinnerOption) it);
            }));
        };
        Observable mapped = cached.map(value -> toSelectorItems.invoke(value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        this.dataStream = mapped;
    }

    @Override
    public Observable getItems() {
        return this.dataStream;
    }

    @Override
    public void onItemClick(ConfirmationViewHolder.ConfirmationItem item) {
        this.select((SelectorItemViewHolder.SelectorItem) item);
    }

    public final SelectorItemViewHolder.SelectorItem toItem(SpinnerOption option) {
        String title = option.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        // Selection is computed from getState at mapping time, so it reflects the state when the
        // list was emitted, not later changes.
        boolean selected = Intrinsics.areEqual(option, this.dataProvider.getState());
        return new SelectorItemViewHolder.SelectorItem(title, selected);
    }

    public void select(SelectorItemViewHolder.SelectorItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Function1 callback = this.onItemSelected;
        Iterator iterator = this.items.iterator();

        Object selected = null;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Matching is by title only: the first option whose title equals the item's value
            // wins, so options sharing a title cannot be told apart.
            if (Intrinsics.areEqual(((SpinnerOption) element).getTitle(), item.getValue())) {
                selected = element;
                break;
            }
        }

        // If no option matches, for example before any emission or after the list changed, this
        // throws NullPointerException and the callback is not invoked.
        Intrinsics.checkNotNull(selected);
        callback.invoke(selected);
    }
}
