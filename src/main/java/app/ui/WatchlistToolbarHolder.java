/*
 * Display item that wraps a single watchlist toolbar view, built in the constructor, and exposes
 * that view's account toolbar and buttons from its binding. Screen code pushes a State through
 * bindState to update the account toolbar and the expand and collapse buttons. It sets the edit
 * button separately with setEditButtonVisible. The item reports a fixed badge icon, no icon and an
 * empty title, and it is always enabled and visible.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.SelectedAccountToolbarView;
import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.ToolbarState;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar.WatchlistToolbarView;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistToolbarHolder implements DisplayItem {
    public final ImageButton collapseButton;
    public final ImageButton editButton;
    /**
     * Holds the binding's expandCollapseBtn view, while collapseButton holds the separate
     * collapseBtn view.
     */
    public final ImageButton expandButton;

    public final SelectedAccountToolbarView selectedAccountToolbar;

    public final WatchlistToolbarView toolbar;

    /**
     * Immutable value object for bindState. Equality and hashing cover all three fields, so two
     * states built from equal parts compare equal.
     */
    public static final class State {
        public final boolean collapseButtonVisibility;
        public final boolean expandButtonVisibility;

        public final ToolbarState selectedAccountToolbarViewState;

        /**
         * Argument order matters: z sets expandButtonVisibility and z2 sets
         * collapseButtonVisibility.
         */
        public State(ToolbarState selectedAccountToolbarViewState, boolean z, boolean z2) {
            Intrinsics.checkNotNullParameter(selectedAccountToolbarViewState, "selectedAccountToolbarViewState");
            this.selectedAccountToolbarViewState = selectedAccountToolbarViewState;
            this.expandButtonVisibility = z;
            this.collapseButtonVisibility = z2;
        }

        public final boolean getCollapseButtonVisibility() {
            return this.collapseButtonVisibility;
        }

        public final boolean getExpandButtonVisibility() {
            return this.expandButtonVisibility;
        }

        public final ToolbarState getSelectedAccountToolbarViewState() {
            return this.selectedAccountToolbarViewState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            return Intrinsics.areEqual(this.selectedAccountToolbarViewState, state.selectedAccountToolbarViewState) && this.expandButtonVisibility == state.expandButtonVisibility && this.collapseButtonVisibility == state.collapseButtonVisibility;
        }

        @Override
        public int hashCode() {
            // For example, with account hash h, expand true and collapse false, this gives (h*31 +
            // 1231)*31 + 1237, since Boolean.hashCode maps true to 1231 and false to 1237.
            return (((this.selectedAccountToolbarViewState.hashCode() * 31) + Boolean.hashCode(this.expandButtonVisibility)) * 31) + Boolean.hashCode(this.collapseButtonVisibility);
        }

        @Override
        public String toString() {
            return "State(selectedAccountToolbarViewState=" + this.selectedAccountToolbarViewState + ", expandButtonVisibility=" + this.expandButtonVisibility + ", collapseButtonVisibility=" + this.collapseButtonVisibility + ")";
        }
    }

    public WatchlistToolbarHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The toolbar is created once with the constructor's context, and each button field is
        // read from its binding right after. All the fields therefore point into that same view
        // tree.
        WatchlistToolbarView watchlistToolbarView = new WatchlistToolbarView(context);
        this.toolbar = watchlistToolbarView;
        SelectedAccountToolbarView selectedAccount = watchlistToolbarView.getBinding().selectedAccount;
        Intrinsics.checkNotNullExpressionValue(selectedAccount, "selectedAccount");
        this.selectedAccountToolbar = selectedAccount;
        ImageButton expandCollapseBtn = watchlistToolbarView.getBinding().expandCollapseBtn;
        Intrinsics.checkNotNullExpressionValue(expandCollapseBtn, "expandCollapseBtn");
        this.expandButton = expandCollapseBtn;
        ImageButton collapseBtn = watchlistToolbarView.getBinding().collapseBtn;
        Intrinsics.checkNotNullExpressionValue(collapseBtn, "collapseBtn");
        this.collapseButton = collapseBtn;
        ImageButton editWatchlistButton = watchlistToolbarView.getBinding().editWatchlistButton;
        Intrinsics.checkNotNullExpressionValue(editWatchlistButton, "editWatchlistButton");
        this.editButton = editWatchlistButton;
    }

    /**
     * Ignores its context and returns the same toolbar instance on every call. An Android view can
     * have only one parent, so this view must be detached before it is added elsewhere.
     */
    @Override
    public View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.toolbar;
    }

    /**
     * The drawable is resolved anew from the given context on each call, so it follows that
     * context's theme.
     */
    @Override
    public Drawable getBadgeIcon(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.getDrawable(context, ThemeResources.watchlistBadgeIcon);
    }

    public final ImageButton getCollapseButton() {
        return this.collapseButton;
    }

    public final ImageButton getEditButton() {
        return this.editButton;
    }

    public final ImageButton getExpandButton() {
        return this.expandButton;
    }

    @Override
    public Drawable getIcon(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public final SelectedAccountToolbarView getSelectedAccountToolbar() {
        return this.selectedAccountToolbar;
    }

    @Override
    public CharSequence getTitle() {
        return "";
    }

    public final void setEditButtonVisible(boolean z) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden edit button takes no layout space.
        this.editButton.setVisibility(z ? 0 : 8);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * Leaves the edit button alone; its visibility stays whatever setEditButtonVisible last set.
     */
    public final void bindState(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.selectedAccountToolbar.setState(state.getSelectedAccountToolbarViewState());
        ViewExtensions.setVisible(this.expandButton, state.getExpandButtonVisibility());
        ViewExtensions.setVisible(this.collapseButton, state.getCollapseButtonVisibility());
    }
}
