/*
 * DialogFragment that forwards both cancel and dismiss callbacks to a public list of
 * OnDismissListener objects, calling each in insertion order after the framework handling.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class DismissListenerDialogFragment extends DialogFragment {
    /**
     * Mutable and unsynchronized; changing it from inside a listener during notification throws
     * ConcurrentModificationException.
     */
    public final List<DialogInterface.OnDismissListener> dismissListeners = new ArrayList<>();

    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        for (DialogInterface.OnDismissListener listener : dismissListeners) {
            listener.onDismiss(dialog);
        }
    }

    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        for (DialogInterface.OnDismissListener listener : dismissListeners) {
            listener.onDismiss(dialog);
        }
    }

}
