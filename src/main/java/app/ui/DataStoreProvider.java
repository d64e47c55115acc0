/*
 * Fetches named stores from the Koin root scope: three DataStore instances that differ only by
 * their qualifier names, and one UserDataStore. Each call resolves again and passes no parameters.
 * Each cast assumes that the definition registered under that name has the requested type.
 */
package app.ui;

import androidx.datastore.core.DataStore;

public final class DataStoreProvider {
    public final DataStore provideAppConfigStore(KoinContainer koin) {
        NullChecks.checkParameter(koin, "koin");
        NamedQualifier named = Qualifiers.named("app_config");
        return (DataStore) koin.registry().root().resolve(KClasses.of(DataStore.class), named, null);
    }

    public final UserDataStore provideUserStore(KoinContainer koin) {
        NullChecks.checkParameter(koin, "koin");
        NamedQualifier named = Qualifiers.named("user");
        // This store is resolved by its own type, unlike the three that are requested as plain
        // DataStore.
        return (UserDataStore) koin.registry().root().resolve(KClasses.of(UserDataStore.class), named, null);
    }

    public final DataStore provideResolvedSocketsStore(KoinContainer koin) {
        NullChecks.checkParameter(koin, "koin");
        NamedQualifier named = Qualifiers.named("resolved_sockets");
        return (DataStore) koin.registry().root().resolve(KClasses.of(DataStore.class), named, null);
    }

    public final DataStore provideEnvsStore(KoinContainer koin) {
        NullChecks.checkParameter(koin, "koin");
        NamedQualifier named = Qualifiers.named("envs");
        return (DataStore) koin.registry().root().resolve(KClasses.of(DataStore.class), named, null);
    }
}
