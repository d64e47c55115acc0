package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * RecyclerView adapter whose list is owned by an AsyncListDiffer; subclasses supply identity
 * checks and binding, and the inflate function creates the view binding.
 */
public abstract class DiffListAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public final BooleanComposableContent inflate;
    public final LazyValue differ;

    /**
     * Forwards DiffUtil callbacks to the adapter so subclasses define item identity and content
     * equality.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        public final DiffListAdapter this$0;

        public DiffCallback(DiffListAdapter this$0) {
            this.this$0 = this$0;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return this.this$0.areContentsSame(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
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
     * Keeps the binding so bindItem can reach the views without further lookups.
     */
    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            // getRoot() is called before this check, so a null binding fails there first.
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ViewBinding getBinding() {
            return this.binding;
        }
    }

    public DiffListAdapter(BooleanComposableContent inflate) {
        Intrinsics.checkNotNullParameter(inflate, "inflate");
        this.inflate = inflate;
        // The differ is created lazily on first use, after construction finishes, so it never sees
        // a half-built adapter.
        this.differ = kotlin.b.b(() -> createDiffer(this));
    }

    public static final AsyncListDiffer createDiffer(DiffListAdapter this$0) {
        return new AsyncListDiffer<>(this$0, new DiffCallback(this$0));
    }

    private final AsyncListDiffer getDiffer() {
        return (AsyncListDiffer) this.differ.getValue();
    }

    public abstract boolean areItemsSame(Object oldItem, Object newItem);

    public abstract void bindItem(Object item, ViewBinding binding);

    @Override
    public final int getItemCount() {
        // Count comes from the differ's current list, which only changes after submitItems diffs
        // complete.
        return getDiffer().getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getDiffer().getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        // The cast holds because onCreateViewHolder only ever creates BindingViewHolder.
        bindItem(item, ((BindingViewHolder) holder).getBinding());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BooleanComposableContent booleanComposableContent = this.inflate;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        // Passes false as the attach flag: RecyclerView attaches item views itself.
        return new BindingViewHolder((ViewBinding) booleanComposableContent.invoke(layoutInflaterFrom, parent, Boolean.FALSE));
    }

    /**
     * Default content check is plain equals; override when equality is coarser than what is shown.
     */
    public boolean areContentsSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public final void submitItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Diffing runs asynchronously; the list should not be mutated after submitting it.
        getDiffer().submitList(items);
    }
}
