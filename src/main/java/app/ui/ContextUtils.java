/*
 * Returns the Context a ContextModule provides, passed through Checks2.requireNonNull and cast.
 */
package app.ui;

import android.content.Context;

public abstract class ContextUtils implements InstanceSource {
    public static Context getContext(ContextModule module) {
        return (Context) Checks2.requireNonNull(module.provideContext());
    }
}
