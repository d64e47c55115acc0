/*
 * Adapts a generic MviStore to the ExampleStore interface by delegation. The constructor asks the
 * component's StoreFactory for a store named ExampleStore. That store starts from
 * ResultState.Initial, uses LoadInitialDataAction as its bootstrapper, and takes an executor
 * supplier and an ExampleReducer. Every other method forwards to that store, and accept narrows
 * the intent to ExampleIntent before passing it on.
 */
package com.fenvetro.aurora.mobile.feature.example;

import app.ui.Disposable3;
import app.ui.MviStore;
import app.ui.ResultState;
import app.ui.StoreExecutor;
import app.ui.StoreObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ExampleStoreWrapper implements ExampleStore, MviStore {

    public final MviStore store;

    public ExampleStoreWrapper(final ExampleComponent component) {
        // The executor is passed as a supplier rather than an instance, which leaves the factory
        // to decide when to build it.
        this.store = ExampleComponent.access$getStoreFactory$p(component).create("ExampleStore", false, ResultState.Initial.INSTANCE, new LoadInitialDataAction(), () -> store$lambda$0(component), new ExampleReducer());
    }

    @Override
    public Disposable3 observeStates(final StoreObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.observeStates(observer);
    }

    @Override
    public Disposable3 observeLabels(final StoreObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.observeLabels(observer);
    }

    @Override
    public void accept(final Object intent) {
        // An argument that is not an ExampleIntent fails here with ClassCastException before it
        // reaches the store.
        this.acceptIntent((ExampleIntent) intent);
    }

    public void acceptIntent(final ExampleIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public ResultState getState() {
        // The store starts at ResultState.Initial and the reducer returns ResultState values,
        // which is what this cast relies on.
        return (ResultState)this.store.getState();
    }

    @Override
    public void dispose() {
        this.store.dispose();
    }

    @Override
    public void init() {
        this.store.init();
    }

    public static final StoreExecutor store$lambda$0(final ExampleComponent component) {
        // Each time the factory calls the supplier, this builds a fresh ExampleExecutor from the
        // component's two use cases.
        return new ExampleExecutor(ExampleComponent.access$getManyExamplesUseCase$p(component), ExampleComponent.access$getSingleExampleUseCase$p(component), null, 4, null);
    }
}
