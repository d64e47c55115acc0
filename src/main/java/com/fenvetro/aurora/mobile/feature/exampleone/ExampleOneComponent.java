/*
 * Holds what the ExampleOne store needs, a ManyExamplesUseCase and a StoreFactory, and builds that
 * store on request. Both are checked non-null at construction. The static access helpers let
 * ExampleOneStoreWrapper read them. Each createStore call builds a new wrapper and therefore a new
 * underlying store.
 */
package com.fenvetro.aurora.mobile.feature.exampleone;

import app.ui.ManyExamplesUseCase;
import app.ui.StoreFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ExampleOneComponent {

    public final ManyExamplesUseCase manyExamplesUseCase;
    public final StoreFactory storeFactory;

    public ExampleOneComponent(final ManyExamplesUseCase manyExamplesUseCase, final StoreFactory storeFactory) {
        Intrinsics.checkNotNullParameter(manyExamplesUseCase, "manyExamplesUseCase");
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        this.manyExamplesUseCase = manyExamplesUseCase;
        this.storeFactory = storeFactory;
    }

    /**
     * Read by ExampleOneStoreWrapper's constructor and executor lambda.
     */
    public static final ManyExamplesUseCase access$getManyExamplesUseCase$p(final ExampleOneComponent component) {
        return component.manyExamplesUseCase;
    }

    public static final StoreFactory access$getStoreFactory$p(final ExampleOneComponent component) {
        return component.storeFactory;
    }

    public final ExampleOneStore createStore() {
        return new ExampleOneStoreWrapper(this);
    }
}
