package com.fenvetro.aurora.mobile.common.feature.shortcuts;

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.store.Executor;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.fenvetro.aurora.mobile.core.arch.states.TripleState;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

/**
 * Wraps the generic store and checks arguments for null before delegating.
 */
public final class ShortcutsStoreImpl implements ShortcutsStore, MviStore {
    private static final String STORE_NAME = "ShortcutsStore";
    public final MviStore store;

    public ShortcutsStoreImpl(final ShortcutsStoreFactory factory, final boolean isDarkTheme) {
        StoreFactory storeFactory = ShortcutsStoreFactory.accessStoreFactory(factory);
        TripleState.Loading empty = TripleState.Loading.INSTANCE;
        // Exactly one LoadShortcutItems is queued, so loading starts when the store initialises,
        // without any intent.
        ShortcutsCommand.LoadShortcutItems[] commands = new ShortcutsCommand.LoadShortcutItems[1];
        commands[0] = new ShortcutsCommand.LoadShortcutItems(isDarkTheme);
        // The state starts as TripleState.Loading until the executor delivers items. The executor is
        // built lazily by the store factory.
        this.store = storeFactory.create(STORE_NAME, false, empty, new SimpleBootstrapper<>(commands), () -> createExecutor(factory), new ShortcutsReducer());
    }

    public static final Executor createExecutor(final ShortcutsStoreFactory factory) {
        // The trailing 1 and null form a default mask that leaves the first constructor argument
        // at its default.
        return new ShortcutsExecutor(null, ShortcutsStoreFactory.accessGetShortcutItemsUseCase(factory), ShortcutsStoreFactory.accessResolveUrlParamsUseCase(factory), ShortcutsStoreFactory.accessAnalytics(factory), 1, null);
    }

    /**
     * Anything that is not a ShortcutsIntent fails the cast with ClassCastException.
     */
    @Override
    public void accept(Object event) {
        dispatch((ShortcutsStore.ShortcutsIntent) event);
    }

    @Override
    public Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.states(observer);
    }

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.labels(observer);
    }

    public void dispatch(ShortcutsStore.ShortcutsIntent shortcutsIntent) {
        Intrinsics.checkNotNullParameter(shortcutsIntent, "intent");
        store.accept(shortcutsIntent);
    }

    @Override
    public ResultValue getState() {
        return (ResultValue) store.getState();
    }

    @Override
    public void init() {
        store.init();
    }

    @Override
    public void dispose() {
        store.dispose();
    }
}
