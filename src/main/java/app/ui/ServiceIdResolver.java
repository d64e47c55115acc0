package app.ui;

import android.content.Context;
import android.util.SparseIntArray;

/**
 * Caches availability results per feature id so the checker is not asked twice for the same id.
 */
public final class ServiceIdResolver {
    public final SparseIntArray cache = new SparseIntArray();
    public AvailabilityChecker resolver;

    public ServiceIdResolver(AvailabilityChecker resolver) {
        Checks.checkNotNull(resolver);
        this.resolver = resolver;
    }

    public final int getCached(Context context, int featureId) {
        // -1 means not yet resolved.
        return cache.get(featureId, -1);
    }

    public final void clearCache() {
        cache.clear();
    }

    /**
     * @param context Passed on to the availability checker.
     * @param feature The client whose required id is resolved.
     * @return The resolved availability result.
     */
    public final int resolveId(Context context, ServiceApi.Client feature) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(feature);
        // Clients that need no version check always resolve to 0.
        if (!feature.requiresVersionCheck()) {
            return 0;
        }
        int id = feature.getMinVersion();
        int cachedVersion = getCached(context, id);
        if (cachedVersion != -1) {
            // Already resolved for this id
            return cachedVersion;
        }
        // A higher id that already resolved to 0 means this one is satisfied too
        int foundId = -1;
        // This is a linear scan over every cached id.
        for (int i = 0; i < cache.size(); i++) {
            int key = cache.keyAt(i);
            if (key > id && cache.get(key) == 0) {
                foundId = 0;
                break;
            }
        }
        // Otherwise ask the checker
        if (foundId == -1) {
            foundId = resolver.getAvailability(context, id);
        }
        // Remember the result for later calls
        cache.put(id, foundId);
        return foundId;
    }
}
