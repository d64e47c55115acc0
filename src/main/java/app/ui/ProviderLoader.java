/*
 * Chooses a provider once, in the static initializer, from the ProviderService implementations
 * that ServiceLoader finds, and exposes the result as the static provider field. The service with
 * the highest priority is passed, together with the whole list, to ProviderResults2.fromService. A
 * failure result is stored instead when no service is found, when fromService returns null, or
 * when anything throws.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt___SequencesKt;

public final class ProviderLoader {

    public static final Provider2 provider;

    public static final ProviderLoader instance = new ProviderLoader();

    static {
        ConfigValues.getBooleanValue("kotlinx.coroutines.fast.service.loader", true);
        ProviderLoader providerLoader = instance;
        // Runs once, at class initialization. instance is declared before this block, so it is
        // already set here.
        provider = providerLoader.findBestProvider();
    }

    public final Provider2 findBestProvider() {
        try {
            // Loads with ProviderService's own class loader and collects every service found into
            // a list before choosing one.
            List providers = SequencesKt___SequencesKt.toList(Sequences.asSequence(ServiceLoader.load(ProviderService.class, ProviderService.class.getClassLoader()).iterator()));
            // Pick the service with the highest priority; the first one wins on ties
            Iterator iterator = providers.iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int bestPriority = ((ProviderService) best).getPriority();
                    do {
                        Object candidate = iterator.next();
                        int priority = ((ProviderService) candidate).getPriority();
                        // Example: priorities 1, 5, 5 select the second service, because 5 < 5 is
                        // false.
                        if (bestPriority < priority) {
                            best = candidate;
                            bestPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            ProviderService providerService = (ProviderService) best;
            if (providerService != null) {
                Provider2 created = ProviderResults2.fromService(providerService, providers);
                if (created != null) {
                    return created;
                }
            }
            return ProviderResults2.failure$default(null, null, 3, null);
        } catch (Throwable th) {
            // Any Throwable from loading or choosing, errors included, becomes a failure result
            // carrying the cause instead of escaping the static initializer.
            return ProviderResults2.failure$default(th, null, 2, null);
        }
    }
}
