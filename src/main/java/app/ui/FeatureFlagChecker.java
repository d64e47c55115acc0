/*
 * Feature-flag gate. In debug builds every flag reads as enabled; in other builds the answer comes
 * from the shared flag multimap looked up by name.
 */
package app.ui;

import com.google.common.collect.ImmutableMultimap;

public final class FeatureFlagChecker {
    public final boolean enabled;

    public FeatureFlagChecker(BuildInfo buildInfo) {
        CheckArgs.checkNotNull(buildInfo, "BuildInfo must be non-null");
        // True only for non-debug builds; it decides whether the multimap is consulted at all.
        this.enabled = !buildInfo.isDebugBuild();
    }

    public final boolean isFlagEnabled(String flagName) {
        CheckArgs.checkNotNull(flagName, "flagName must not be null");
        return !this.enabled || ((ImmutableMultimap) FeatureFlags.flagsSupplier.get()).b(flagName);
    }
}
