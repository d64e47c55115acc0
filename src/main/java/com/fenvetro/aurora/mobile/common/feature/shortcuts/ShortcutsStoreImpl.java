/*
 * Wraps an MVIKotlin store and forwards every ShortcutsStore call to it. The constructor wires the
 * pieces: a bootstrapper holding one LoadShortcutItems command with the theme flag, the executor
 * factory, and ShortcutsReducer to fold Loaded results into state. The store is created with
 * auto-init off, so nothing runs until init is called; then the bootstrapper sends the load
 * command to the executor, whose results the reducer turns into new states that observers of
 * states receive.
 */
package com.fenvetro.aurora.mobile.common.feature.shortcuts;

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.store.Executor;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.fenvetro.aurora.mobile.core.arch.states.TripleState;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class ShortcutsStoreImpl implements ShortcutsStore {
    private static final String STORE_NAME = "ShortcutsStore";
    public final Store<ShortcutsStore.ShortcutsIntent, TripleState<ShortcutsStore.ShortcutsState>, ShortcutsStore.ShortcutsEvent> store;

    public ShortcutsStoreImpl(final ShortcutsStoreFactory factory, final boolean isDarkTheme) {
        StoreFactory storeFactory = ShortcutsStoreFactory.accessStoreFactory(factory);
        // The raw cast lets the shared Loading singleton serve as a TripleState of ShortcutsState,
        // since Loading carries no data of its own.
        TripleState<ShortcutsStore.ShortcutsState> empty = (TripleState) TripleState.Loading.INSTANCE;
        // A one-element array, so the bootstrapper sends exactly one load command, carrying the
        // theme flag from createStore.
        ShortcutsCommand.LoadShortcutItems[] commands = new ShortcutsCommand.LoadShortcutItems[1];
        commands[0] = new ShortcutsCommand.LoadShortcutItems(isDarkTheme);
        // The state starts as TripleState.Loading until the executor delivers items. The executor is
        // built lazily by the store factory.
        this.store = storeFactory.create(STORE_NAME, false, empty, new SimpleBootstrapper<ShortcutsCommand>(commands), () -> createExecutor(factory), new ShortcutsReducer());
    }

    /**
     * Called by the store factory when it needs an executor; each call builds a new
     * ShortcutsExecutor from the factory's use cases and analytics.
     */
    public static final Executor<ShortcutsStore.ShortcutsIntent, ShortcutsCommand, TripleState<ShortcutsStore.ShortcutsState>, ShortcutsLoadResult, ShortcutsStore.ShortcutsEvent> createExecutor(final ShortcutsStoreFactory factory) {
        // The executor runs on the main dispatcher, its constructor's default.
        return (Executor) new ShortcutsExecutor(kotlinx.coroutines.Dispatchers.getMain(), ShortcutsStoreFactory.accessGetShortcutItemsUseCase(factory), ShortcutsStoreFactory.accessResolveUrlParamsUseCase(factory), ShortcutsStoreFactory.accessAnalytics(factory));
    }

    @Override
    public void accept(ShortcutsStore.ShortcutsIntent event) {
        // accept and dispatch share one path: both end in store.accept, and dispatch adds the
        // non-null check on the intent.
        dispatch(event);
    }

    @Override
    public Disposable states(Observer<? super TripleState<ShortcutsStore.ShortcutsState>> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.states(observer);
    }

    @Override
    public Disposable labels(Observer<? super ShortcutsStore.ShortcutsEvent> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.labels(observer);
    }

    public void dispatch(ShortcutsStore.ShortcutsIntent shortcutsIntent) {
        Intrinsics.checkNotNullParameter(shortcutsIntent, "intent");
        store.accept(shortcutsIntent);
    }

    @Override
    public TripleState<ShortcutsStore.ShortcutsState> getState() {
        return store.getState();
    }

    @Override
    public boolean isDisposed() {
        return store.isDisposed();
    }

    /**
     * Required after construction, since auto-init is off; this starts the bootstrap load.
     */
    @Override
    public void init() {
        store.init();
    }

    /**
     * After this call isDisposed reports true and the inner store's state and label streams end
     * for their observers.
     */
    @Override
    public void dispose() {
        store.dispose();
    }
}
