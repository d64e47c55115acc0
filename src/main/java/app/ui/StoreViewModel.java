package app.ui;

import androidx.lifecycle.ViewModel;

import com.fenvetro.aurora.mobile.feature.example.ExampleStore;

/**
 * ViewModel that owns an ExampleStore. It initializes the store as soon as the ViewModel is
 * constructed and disposes of it when the ViewModel is cleared.
 */
public final class StoreViewModel
        extends ViewModel {
    public final ExampleStore store;

    public StoreViewModel(final ExampleStore exampleStore) {
        super();
        KotlinChecks.checkNotNull( exampleStore, "store" );
        this.store = exampleStore;
        exampleStore.init();
    }

    @Override
    public void onCleared() {
        this.store.dispose();
    }
}
