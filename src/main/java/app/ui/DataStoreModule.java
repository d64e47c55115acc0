/*
 * Provider methods that build a DefaultDataStoreProvider from a path, an IO dispatcher and an
 * application scope, then ask that provider for one DataStore per named store. Only the last-user
 * store gets a caller-supplied migration list. The app config, environments, accounts and resolved
 * sockets stores are created through DataStoreProvider.Defaults with null passed in place of their
 * other arguments.
 */
package app.ui;

import androidx.datastore.core.DataStore;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DataStoreModule {
    /**
     * Returns the given holder unchanged, so that same instance is handed on to whatever depends
     * on it.
     */
    public final DataStoreHolder provideHolder(DataStoreHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return holder;
    }

    public final DataStoreProvider provideRepository(DataStorePath path, TaskDispatcher ioDispatcher, CoroutineScope appScope) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(appScope, "appScope");
        return new DefaultDataStoreProvider(path, ioDispatcher, appScope);
    }

    public final DataStore provideLastUserStore(DataStoreProvider provider, List migrations) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        // Each store is requested by its own name string, so two bindings given the same name
        // would ask the provider for the same store.
        return provider.create("last_user", migrations);
    }

    public final DataStore provideAppConfigStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return DataStoreProvider.Defaults.create(provider, "app_config", null, 2, null);
    }

    public final DataStore provideEnvsStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return DataStoreProvider.Defaults.create(provider, "envs", null, 2, null);
    }

    public final DataStore provideAccountsStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return DataStoreProvider.Defaults.create(provider, "accounts_prefs", null, 2, null);
    }

    public final DataStore provideResolvedSocketsStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return DataStoreProvider.Defaults.create(provider, "resolved_sockets", null, 2, null);
    }
}
