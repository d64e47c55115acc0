/*
 * Offers two choices for closing a position, close by and close position, as selector items for a
 * confirmation view. The constructor fixes the list of close types and combines it with the
 * incoming position stream through buildCloseItems, and observeSelection hands that combined
 * stream to the view. When an item is picked, select routes it to onItemClicked. That method calls
 * the single-position close action with the item's position, or the close-by action, which takes
 * no argument.
 */
package app.ui;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.transport.positions.PositionData;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.SelectorItemViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class PositionCloseConfirmation implements ConfirmationListener {

    public final UnaryAction positionCloseAction;
    public final ClickAction positionCloseByAction;
    public final DataStream closeTypes;
    public final DataStream items;

    public PositionCloseConfirmation(DataStream positionData, final Resources resources, UnaryAction openPositionClose,
            ClickAction openPositionCloseBy) {
        super();
        this.positionCloseAction = openPositionClose;
        this.positionCloseByAction = openPositionCloseBy;
        // This order sets the display order: the close-by entry comes before the close-position
        // entry.
        DataStream just = DataStream.just(ArrayFactory.listOf(new CloseType[]{CloseType.CloseByAction.INSTANCE, CloseType.CloseAction.INSTANCE}));
        this.closeTypes = just;
        // The combiner casts its arguments to PositionData and List, so positionData must emit
        // PositionData values.
        DataStream items = DataStream.combineLatest(positionData, this.closeTypes,
                (pos, types) -> buildCloseItems(resources, (PositionData) pos, (List) types));
        this.items = items;
    }

    @Override
    public DataStream observeSelection() {
        return this.items;
    }

    public void onItemClicked(SelectorItemViewHolder.SelectorItem item) {
        // Any other SelectorItem type falls through both checks and does nothing.
        if (item instanceof CloseByType.CloseItem) {
            this.positionCloseAction.invoke(((CloseByType.CloseItem) item).getPosition());
        } else if (item instanceof CloseByType.CloseByItem) {
            this.positionCloseByAction.invoke();
        }
    }

    @Override
    public void select(ConfirmationViewHolder.ConfirmationItem item) {
        // The item must be a SelectorItem, or this cast throws ClassCastException.
        onItemClicked((SelectorItemViewHolder.SelectorItem) item);
    }


    public abstract static class CloseType {
        public static final class CloseAction extends CloseType {
            public static final CloseAction INSTANCE = new CloseAction();

            public CloseAction() {
                super();
            }
        }

        public static final class CloseByAction extends CloseType {
            public static final CloseByAction INSTANCE = new CloseByAction();

            public CloseByAction() {
                super();
            }
        }

        public CloseType() {
        }
    }

    /**
     * Wraps each choice as a selector item, and only CloseItem keeps the position it would close.
     */
    public abstract static class CloseByType extends SelectorItemViewHolder.SelectorItem {

        public static final class CloseByItem extends CloseByType {
            public CloseByItem(CharSequence value) {
                super(value);
            }
        }

        public static final class CloseItem extends CloseByType {
            public final PositionData position;

            public CloseItem(CharSequence value, PositionData position) {
                super(value);
                this.position = position;
            }

            public final PositionData getPosition() {
                return this.position;
            }
        }

        public CloseByType(CharSequence value) {
            super(value, false);
        }

    }

    /**
     * Maps each close type, in order, to one item with a label from resources: CloseAction becomes
     * a CloseItem bound to pos, and CloseByAction becomes a CloseByItem. For the list fixed in the
     * constructor, this yields CloseByItem first and then CloseItem.
     */
    public static final List buildCloseItems(Resources resources, PositionData pos, List closeType) {
        Iterable types = closeType;
        Collection destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(types, 10));

        for (Object item : types) {
            CloseType closeByAction = (CloseType) item;
            Object result;
            // Types are matched by equals against the INSTANCE singletons, so the list must hold
            // those objects.
            if (CloseType.CloseAction.INSTANCE.equals(closeByAction)) {
                String string = resources.getString(StringIds.closePosition);
                result = new CloseByType.CloseItem(string, pos);
            } else if (CloseType.CloseByAction.INSTANCE.equals(closeByAction)) {
                String string = resources.getString(StringIds.closeBy);
                result = new CloseByType.CloseByItem(string);
            } else {
                // Any other CloseType aborts the whole build with this exception.
                throw new NoWhenBranchMatchedException();
            }
            destination.add(result);

        }
        List closeItems = (List) destination;
        return closeItems;
    }
}
