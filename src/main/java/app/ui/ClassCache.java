/*
 * Memoizes one computed value per Java class of a key. Each result is wrapped in a CacheEntry
 * inside a concurrent map, so lookups from many threads share one result.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ClassCache implements CacheFactory {
    public final ConcurrentHashMap cache;
    public final Function1 compute;

    public ClassCache(Function1 compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        this.compute = compute;
        this.cache = new ConcurrentHashMap();
    }

    @Override
    public ArraySerializerContract get(NamedValue key) {
        Intrinsics.checkNotNullParameter(key, "key");
        ConcurrentHashMap concurrentHashMap = this.cache;
        Class javaClass = JvmClassMapping.getJavaClass(key);
        Object obj = concurrentHashMap.get(javaClass);
        if (obj == null) {
            obj = new CacheEntry((ArraySerializerContract) this.compute.invoke(key));
            // Two threads may both compute on a miss; putIfAbsent keeps the first stored entry,
            // and every caller returns that one.
            Object putIfAbsent = concurrentHashMap.putIfAbsent(javaClass, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }
        return ((CacheEntry) obj).value;
    }
}
