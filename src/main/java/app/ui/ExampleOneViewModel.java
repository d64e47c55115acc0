/*
 * Ties an ExampleOneStore to an Android ViewModel: the store is initialised when the view model is
 * constructed and disposed in onCleared.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.fenvetro.aurora.mobile.feature.exampleone.ExampleOneStore;

import kotlin.jvm.internal.Intrinsics;

public final class ExampleOneViewModel extends ViewModel {
	public final ExampleOneStore store;

	public ExampleOneViewModel(ExampleOneStore store) {
		Intrinsics.checkNotNullParameter(store, "store");
		this.store = store;
		store.init();
	}

	@Override // androidx.lifecycle.ViewModel
	public void onCleared() {
		this.store.dispose();
	}
}
