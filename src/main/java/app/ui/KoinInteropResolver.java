/*
 * Static provider helper that asks the module for the dependency under a key and throws if the
 * module returns null.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;

public abstract class KoinInteropResolver implements Provider {
   public static InteropDependency resolveDependency(KoinInteropModule module, InteropKey key) {
       return (InteropDependency) Preconditions.checkNotNull(module.provideDependency(key));
   }
}
