/*
 * Lets several listeners observe the dialog closing, and uses a flag to coordinate onCancel with
 * onDismiss so that a cancel is reported only once. It also carries an event performer that it
 * exposes through getPerformer.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * DismissedDialogFragment adds dismiss event listener to DialogFragment.
 */
public abstract class DismissedDialogFragment extends DialogFragment implements UIEventPerformerHolder {
    private final List<DialogInterface.OnDismissListener> dismissListeners = new ArrayList<>();
    /**
     * Set by onCancel so that the onDismiss following a cancel skips notifying listeners a second
     * time; onDismiss clears it again.
     */
    private boolean cancelNotified = false;
    protected final FifoUIEventPerformer performer = new FifoUIEventPerformer();

    public void addOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListeners.add(listener);
    }

    public void removeOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListeners.remove(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (cancelNotified) {
            cancelNotified = false;
            return;
        }
        for (DialogInterface.OnDismissListener dismissListener : dismissListeners) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Listeners receive onDismiss even for a cancel, so they handle both ways of closing the
        // same way.
        cancelNotified = true;
        for (DialogInterface.OnDismissListener dismissListener : dismissListeners) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public UIEventPerformer getPerformer() {
        return performer;
    }
}
