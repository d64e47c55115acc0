/*
 * Decides once, when the class loads, whether the runtime has java.lang.ClassValue. Both factory
 * methods then pick between two implementations based on that flag.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class CacheFactory {

    public static final boolean classValueSupported;

    static {
        boolean supported = false;
        try {
            // Any Throwable here leaves the flag false, so the fallback implementations are used.
            Class.forName("java.lang.ClassValue");
            supported = true;
        } catch (Throwable th) {
            // ClassValue is not available on this runtime
        }
        classValueSupported = supported;
    }

    /**
     * Creates a cache.
     */
    public static final Go1 createCache(Qd0 factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The flag is fixed after class initialization, so every cache from this factory is of the
        // same kind.
        return classValueSupported ? new eu(factory) : new hB(factory);
    }

    /**
     * Creates a parameterized cache.
     */
    public static final YV0 createParameterizedCache(ee0 factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return classValueSupported ? new fu(factory) : new jB(factory);
    }
}
