/*
 * Base RecyclerView adapter whose rows are view bindings and whose list is held by an
 * AsyncListDiffer. A subclass supplies an inflate function, an item identity test and a bind step.
 * submitItems hands a list to the differ, which compares entries through DiffCallback, calling
 * back into areItemsSame and areContentsSame, and then dispatches updates to this adapter.
 * getItemCount and onBindViewHolder read the differ's current list. onCreateViewHolder wraps each
 * inflated binding in a BindingViewHolder.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function3;

public abstract class DiffListAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public final Function3<LayoutInflater, ViewGroup, Boolean, B> inflate;
    public final Lazy<AsyncListDiffer<T>> differ;

    /**
     * Forwards AsyncListDiffer's comparisons to the owning adapter after rejecting null items, so
     * the subclass decides identity and content equality.
     */
    public static final class DiffCallback<T> extends DiffUtil.ItemCallback<T> {
        public final DiffListAdapter<T, ?> this$0;

        public DiffCallback(DiffListAdapter<T, ?> this$0) {
            this.this$0 = this$0;
        }

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return this.this$0.areContentsSame(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return this.this$0.areItemsSame(oldItem, newItem);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Carries the binding with its holder so onBindViewHolder can reach the views without looking
     * them up again.
     */
    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ViewBinding getBinding() {
            return this.binding;
        }
    }

    public DiffListAdapter(Function3<LayoutInflater, ViewGroup, Boolean, B> inflate) {
        Intrinsics.checkNotNullParameter(inflate, "inflate");
        this.inflate = inflate;
        // The differ is built on the first getDiffer call, not during construction, with this
        // adapter as the update target and a DiffCallback bound to it.
        this.differ = LazyKt.lazy(() -> createDiffer(this));
    }

    public static final <T> AsyncListDiffer<T> createDiffer(DiffListAdapter<T, ?> this$0) {
        return new AsyncListDiffer<>(this$0, new DiffCallback<>(this$0));
    }

    private final AsyncListDiffer<T> getDiffer() {
        return this.differ.getValue();
    }

    public abstract boolean areItemsSame(T oldItem, T newItem);

    public abstract void bindItem(T item, B binding);

    @Override
    public final int getItemCount() {
        return getDiffer().getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        T item = getDiffer().getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        @SuppressWarnings("unchecked")
        B binding = (B) ((BindingViewHolder) holder).getBinding();
        bindItem(item, binding);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        // Boolean.FALSE is the attach-to-parent argument of a ViewBinding inflate reference, so
        // the row is not attached here; RecyclerView adds it itself.
        return new BindingViewHolder(this.inflate.invoke(layoutInflaterFrom, parent, Boolean.FALSE));
    }

    /**
     * By default, contents match when the items are Kotlin-equal, which is null-safe equals. A
     * subclass can override this when equals does not reflect what is shown.
     */
    public boolean areContentsSame(T oldItem, T newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * AsyncListDiffer diffs on a background thread and swaps in the list afterwards, so
     * getItemCount can report the old size right after this returns. Resubmitting the same List
     * instance is ignored, so a list that was mutated in place shows no change.
     */
    public final void submitItems(List<T> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        getDiffer().submitList(items);
    }
}
