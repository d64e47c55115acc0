/*
 * Adapts a generic MviStore to ExampleOneStore by delegation. The constructor asks the component's
 * StoreFactory for a store named ExampleStoreOne. That store starts at ResultState.Initial, is
 * bootstrapped by this package's LoadInitialDataAction, and takes an executor supplier and an
 * ExampleOneReducer. The constructor then prints a line naming the component and this wrapper to
 * standard output. The remaining methods forward to that store, and accept narrows the intent to
 * ExampleOneIntent first.
 */
package com.fenvetro.aurora.mobile.feature.exampleone;

import app.ui.Disposable3;
import app.ui.MviStore;
import app.ui.ResultState;
import app.ui.StoreExecutor;
import app.ui.StoreObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ExampleOneStoreWrapper implements ExampleOneStore, MviStore {

    public final MviStore store;

    public ExampleOneStoreWrapper(final ExampleOneComponent component) {
        // The executor is passed as a supplier, so the factory decides when ExampleExecutor gets
        // built.
        this.store = ExampleOneComponent.access$getStoreFactory$p(component).create("ExampleStoreOne", false, ResultState.Initial.INSTANCE, new LoadInitialDataAction(), () -> createStore$lambda$1(component), new ExampleOneReducer());
        // Runs after store is assigned. Neither class overrides toString, so the line shows
        // Object's default text for both.
        String s = "ExampleStoreTwoFactory: " + component + ", created store: " + this;
        System.out.println(s);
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
        // An argument that is not an ExampleOneIntent fails here with ClassCastException before it
        // reaches the store.
        this.acceptIntent((ExampleOneIntent) intent);
    }

    public void acceptIntent(final ExampleOneIntent intent) {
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

    public static final StoreExecutor createStore$lambda$1(final ExampleOneComponent component) {
        // Each time the factory invokes the supplier, this builds a new ExampleExecutor from the
        // component's ManyExamplesUseCase.
        return new ExampleExecutor(ExampleOneComponent.access$getManyExamplesUseCase$p(component));
    }
}
