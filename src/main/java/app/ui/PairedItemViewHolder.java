/*
 * View holder for a row that shows two state items, a description and a title, each handled by its
 * own StateItemViewHolder. The constructor looks up both child views once, and bind hands each
 * sub-state to the matching child.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PairedItemViewHolder extends BaseViewHolder {
    public final StateItemViewHolder descriptionView;
    public final StateItemViewHolder titleView;

    public PairedItemViewHolder(View itemView, DescriptionFormat descriptionFormat, TitleFormat titleFormat) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(descriptionFormat, "descriptionFormat");
        Intrinsics.checkNotNullParameter(titleFormat, "titleFormat");
        // The item layout must contain both ids; a missing view makes the not-null check throw
        // NullPointerException during construction.
        View descriptionItem = itemView.findViewById(IdResources.descriptionItem);
        Intrinsics.checkNotNullExpressionValue(descriptionItem, "findViewById(...)");
        // Both children get the same description and title formats, so only the state bound to
        // each one differs.
        this.descriptionView = new StateItemViewHolder(descriptionItem, descriptionFormat, titleFormat);
        View titleItem = itemView.findViewById(IdResources.titleItem);
        Intrinsics.checkNotNullExpressionValue(titleItem, "findViewById(...)");
        this.titleView = new StateItemViewHolder(titleItem, descriptionFormat, titleFormat);
    }

    public final void bind(State2.PairedState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.descriptionView.bind(state.getDescriptionItem());
        this.titleView.bind(state.getTitleItem());
    }
}
