/*
 * Memoizes NameResolver's name for each NamedValue in a shared map that comes from createCache.
 * nameOf returns a stored name; on a miss, computeName resolves the name and stores it. A resolved
 * null is stored but reads back as a miss, so it is resolved again on every call.
 */
package app.ui;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class TypeNameCache {
    public static final Map cache = NameResolver.INSTANCE.createCache();

    public static final String nameOf(NamedValue namedValue) {
        Intrinsics.checkNotNullParameter(namedValue, "<this>");
        String str = (String) cache.get(namedValue);
        return str == null ? computeName(namedValue) : str;
    }

    public static final String computeName(NamedValue namedValue) {
        Intrinsics.checkNotNullParameter(namedValue, "<this>");
        String c = NameResolver.INSTANCE.resolveName(namedValue);
        cache.put(namedValue, c);
        return c;
    }
}
