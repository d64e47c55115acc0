/*
 * Static helpers for merging snapshot state values. merge forwards the policy and three values to
 * resolveMerge and returns its result.
 */
package app.ui;

import androidx.compose.runtime.SnapshotMutationPolicy;

public abstract class SnapshotMergeUtils {
    public static Object merge(SnapshotMutationPolicy snapshotMutationPolicy,
                               Object previous, Object current, Object applied) {
        return resolveMerge(snapshotMutationPolicy, previous, current, applied);
    }

    public static Object resolveMerge(SnapshotMutationPolicy snapshotMutationPolicy,
                                       Object previous, Object current, Object applied) {
        // Returns null for every input.
        return null;
    }
}
