/*
 * Holds creation extras until a SavedStateHandle replaces them, and remembers whether extras were
 * missing from the start.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasHolder {
    public final boolean missingInitialExtras;
    public SavedStateHandle savedStateHandle;
    public CreationExtras extras;

    public CreationExtrasHolder(CreationExtras creationExtras) {
        // Fixed at construction, so later setExtras or clearExtras calls never change it.
        this.missingInitialExtras = creationExtras == null;
        this.extras = creationExtras;
    }

    public void clearExtras() {
        this.extras = null;
    }

    public boolean isUnset() {
        return savedStateHandle == null && extras == null;
    }

    public void setExtras(CreationExtras extras) {
        // Once a SavedStateHandle is present, new extras are ignored.
        if (savedStateHandle != null) {
            return;
        }
        this.extras = extras;
    }
}
