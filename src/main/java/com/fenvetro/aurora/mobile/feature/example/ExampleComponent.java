/*
 * Holds the dependencies the example feature's store needs and builds that store on request. The
 * two use cases and the store factory are fixed and checked non-null at construction. The static
 * access helpers let ExampleStoreWrapper read them: the factory is used to create the underlying
 * store, and the use cases are used to build the executor. Each createStore call returns a new
 * wrapper, and therefore a new underlying store.
 */
package com.fenvetro.aurora.mobile.feature.example;

import app.ui.ManyExamplesUseCase;
import app.ui.SingleExampleUseCase;
import app.ui.StoreFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ExampleComponent {

    public final ManyExamplesUseCase manyExamplesUseCase;
    public final SingleExampleUseCase singleExampleUseCase;
    public final StoreFactory storeFactory;

    public ExampleComponent(final ManyExamplesUseCase manyExamplesUseCase, final SingleExampleUseCase singleExampleUseCase, final StoreFactory storeFactory) {
        Intrinsics.checkNotNullParameter(manyExamplesUseCase, "manyExamplesUseCase");
        Intrinsics.checkNotNullParameter(singleExampleUseCase, "singleExampleUseCase");
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        this.manyExamplesUseCase = manyExamplesUseCase;
        this.singleExampleUseCase = singleExampleUseCase;
        this.storeFactory = storeFactory;
    }

    /**
     * In this code these three readers are used only by ExampleStoreWrapper's constructor and its
     * executor lambda.
     */
    public static final ManyExamplesUseCase access$getManyExamplesUseCase$p(final ExampleComponent component) {
        return component.manyExamplesUseCase;
    }

    public static final SingleExampleUseCase access$getSingleExampleUseCase$p(final ExampleComponent component) {
        return component.singleExampleUseCase;
    }

    public static final StoreFactory access$getStoreFactory$p(final ExampleComponent component) {
        return component.storeFactory;
    }

    public final ExampleStore createStore() {
        return new ExampleStoreWrapper(this);
    }
}
