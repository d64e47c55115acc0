/*
 * Base controller for order confirmation screens that adds Confirm and Cancel menu actions and
 * turns them into events. Confirm runs onPositiveResponse, which by default fires an
 * IssueOrderEvent, and Cancel fires a CloseFragmentEvent so the enclosing fragment closes.
 * Subclasses hook into start-up through onViewControllerStarted and can replace the confirm
 * behaviour.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.fenvetro.dxmarket.client.ui.generic.controller.DetailsViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.IssueOrderEvent;
import com.fenvetro.dxmarket.library.R;

public abstract class AbstractOrderEntryConfirmationViewController<X,Y> extends DetailsViewController<X,Y> {
    public AbstractOrderEntryConfirmationViewController(Context context) {
        super(context);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The two item ids added here must match the ids checked in onOptionsItemSelected, or the
        // actions stop responding.
        menu.add(Menu.NONE, 195000, 0, R.string.confirm);
        menu.add(Menu.NONE, 195220, 0, R.string.cancel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after the parent's start so subclasses see a fully started controller.
        onViewControllerStarted();
    }

    /**
     * Empty hook for subclasses; called at the end of every onStart.
     */
    protected void onViewControllerStarted() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 195000) {
            onPositiveResponse();
            return true;
        } else if (item.getItemId() == 195220) {
            getPerformer().fireEvent(new CloseFragmentEvent(this));
            return true;
        } else {
            // Any other menu item is left to the parent controller.
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Subclasses may override to validate before issuing; the default issues the order at once.
     */
    protected void onPositiveResponse() {
        getPerformer().fireEvent(new IssueOrderEvent(this));
    }

    @Override
    protected int getBackgroundResource() {
        return android.R.color.transparent;
    }
}
