/*
 * ViewModel that owns a ShortcutsStore: the store is initialised in the constructor and disposed
 * in onCleared, so its life follows the ViewModel's.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStore;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutsViewModel extends ViewModel {
    public final ShortcutsStore store;

    public ShortcutsViewModel(ShortcutsStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        store.init();
    }

    @Override
    public void onCleared() {
        this.store.dispose();
    }

    public final ShortcutsStore getStore() {
        return this.store;
    }
}
