package app.ui;

import androidx.fragment.app.DialogFragment;

/**
 * Callbacks from a dialog to its host.
 */
public interface DialogListener {
    void onCancel();

    void onDialogAction(DialogAction action);

    void onDialogAttached(DialogFragment dialogFragment);

    void onSelectionChanged(SelectionItem selection);
}
