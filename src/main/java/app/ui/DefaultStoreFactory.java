/*
 * Builds an MVIKotlin DefaultStore from an initial state, an actor, a reducer and an executor made
 * by invoking executorFactory. The store is initialized only when autoInit is set, and name is not
 * used.
 */
package app.ui;

import com.arkivanov.mvikotlin.main.store.DefaultStore;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultStoreFactory implements StoreFactory {

    @Override
    public Store createStore(
            String name,
            boolean autoInit,
            Object initialState,
            DisposableAction actor,
            ClickAction executorFactory,
            Reducer reducer
    ) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(executorFactory, "executorFactory");
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        // executorFactory is invoked once per store, and its result is cast to Executor.
        DefaultStore store = new DefaultStore(initialState, actor, (Executor) executorFactory.invoke(), reducer);
        if (autoInit) {
            store.init();
        }
        return store;
    }
}
