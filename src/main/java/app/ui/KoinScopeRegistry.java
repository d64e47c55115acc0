/*
 * Holds a Koin instance plus an initially empty HashMap; the constructor rejects a null Koin.
 */
package app.ui;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class KoinScopeRegistry {
    public final Koin _koin;
    public final HashMap instances;

    public KoinScopeRegistry(Koin koin) {
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this._koin = koin;
        this.instances = new HashMap();
    }
}
