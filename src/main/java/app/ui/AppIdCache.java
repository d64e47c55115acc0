/*
 * LruCache that computes missing entries itself. A lookup on an absent key calls create, which
 * requires a non-empty String app id and delegates to d.E with the stored owner; the cache then
 * keeps the result.
 */
package app.ui;

import androidx.collection.LruCache;

public final class AppIdCache extends LruCache {
    public final com.google.android.gms.measurement.internal.d owner;

    public AppIdCache(com.google.android.gms.measurement.internal.d owner, int size) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object create(Object key) {
        String appId = (String) key;
        ArgChecks.notEmpty(appId);
        return com.google.android.gms.measurement.internal.d.E(owner, appId);
    }
}
