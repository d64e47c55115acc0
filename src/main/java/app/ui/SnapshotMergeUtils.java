package app.ui;

import androidx.compose.runtime.SnapshotMutationPolicy;

public abstract class SnapshotMergeUtils {
    public static Object merge(SnapshotMutationPolicy snapshotMutationPolicy,
                               Object obj, Object obj2, Object obj3) {
        return resolveMerge(snapshotMutationPolicy, obj, obj2, obj3);
    }

    /**
     * Always returns null, whatever policy or values are passed.
     */
    public static Object resolveMerge(SnapshotMutationPolicy snapshotMutationPolicy,
                                       Object obj, Object obj2, Object obj3) {
        return null;
    }
}
