/*
 * Asks the Koin interop module for the component matching a dependency, then passes it through a
 * non-null check and casts it to InteropComponent.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;

public abstract class KoinInteropResolver2 implements ValueFactory {
    public static InteropComponent resolve(KoinInteropModule module, InteropDependency dependency) {
        return (InteropComponent) Checks2.checkNotNull(module.provideComponent(dependency));
    }
}
