/*
 * Holds the dependencies a shortcuts store needs and builds one store per createStore call.
 * ShortcutsStoreImpl reads the dependencies back through the static accessors when it wires its
 * store, passing the use cases and analytics to the executor it builds on demand; the theme flag
 * is given once and becomes the store's bootstrap command.
 */
package com.fenvetro.aurora.mobile.common.feature.shortcuts;

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;
import app.ui.GetShortcutItemsUseCase;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ResolveUrlParamsUseCase;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class ShortcutsStoreFactory {
    public final StoreFactory storeFactory;
    public final GetShortcutItemsUseCase getShortcutItemsUseCase;
    public final ResolveUrlParamsUseCase resolveUrlParamsUseCase;
    public final AnalyticsManager analytics;

    public ShortcutsStoreFactory(StoreFactory storeFactory, GetShortcutItemsUseCase getShortcutItemsUseCase, ResolveUrlParamsUseCase resolveUrlParamsUseCase, AnalyticsManager analytics) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(getShortcutItemsUseCase, "getShortcutItemsUseCase");
        Intrinsics.checkNotNullParameter(resolveUrlParamsUseCase, "resolveUrlParamsUseCase");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.storeFactory = storeFactory;
        this.getShortcutItemsUseCase = getShortcutItemsUseCase;
        this.resolveUrlParamsUseCase = resolveUrlParamsUseCase;
        this.analytics = analytics;
    }

    /**
     * Each static accessor just returns one field; ShortcutsStoreImpl uses them to reach the store
     * factory and the executor's dependencies.
     */
    public static final AnalyticsManager accessAnalytics(ShortcutsStoreFactory factory) {
        return factory.analytics;
    }

    public static final GetShortcutItemsUseCase accessGetShortcutItemsUseCase(ShortcutsStoreFactory factory) {
        return factory.getShortcutItemsUseCase;
    }

    public static final ResolveUrlParamsUseCase accessResolveUrlParamsUseCase(ShortcutsStoreFactory factory) {
        return factory.resolveUrlParamsUseCase;
    }

    public static final StoreFactory accessStoreFactory(ShortcutsStoreFactory factory) {
        return factory.storeFactory;
    }

    /**
     * Each call builds a new, separate store that is not yet initialized; the caller must call
     * init for the bootstrap load to run and dispose when the store is no longer needed.
     */
    public final ShortcutsStore createStore(final boolean isDarkTheme) {
        return new ShortcutsStoreImpl(this, isDarkTheme);
    }
}
