/*
 * Picks the most visible callable member from a collection by comparing each descriptor's
 * visibility with the current pick. Among equally visible or incomparable descriptors, the
 * earliest one in iteration order wins.
 */
package app.ui;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class CallableMemberDescriptorUtils {
    public static final CallableMemberDescriptor mostVisibleDescriptor(Collection descriptors) {
        NullChecks.checkParameter(descriptors, "descriptors");
        descriptors.isEmpty();
        CallableMemberDescriptor mostVisibleMember = null;
        for (CallableMemberDescriptor descriptor : (Collection<CallableMemberDescriptor>) descriptors) {
            if (mostVisibleMember != null) {
                // Keep the current one unless the next descriptor is strictly more visible
                Integer comparison = VisibilityUtils.compare(mostVisibleMember.getVisibility(), descriptor.getVisibility());
                // A null comparison means the two visibilities cannot be ordered, and the current
                // pick is kept just as for a non-negative result.
                if (comparison == null || comparison.intValue() >= 0) {
                    continue;
                }
            }
            mostVisibleMember = descriptor;
        }
        // An empty collection never enters the loop, so the result is still null when it reaches
        // this check.
        NullChecks.checkNotNull(mostVisibleMember);
        return mostVisibleMember;
    }
}
