/*
 * Abstract RecyclerView view holder that checks the item view for null before the superclass
 * constructor receives it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        // The check is wrapped in a static helper because a constructor's first statement must be
        // the super call.
        super(checkedItemView(itemView));
    }

    private static View checkedItemView(View itemView) {
        NullChecks.checkParameter(itemView, "itemView");
        return itemView;
    }
}
