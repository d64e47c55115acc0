/*
 * Supplies neighbors for a DFS over descriptors by calling DescriptorUtilsKt.d with the
 * includeSelf flag fixed at construction; a node that is not a CallableMemberDescriptor throws
 * ClassCastException.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public class OverriddenDescriptorsProvider implements DFS.Neighbors {

    public final boolean includeSelf;

    public OverriddenDescriptorsProvider(boolean includeSelf) {
        this.includeSelf = includeSelf;
    }

    @Override
    public Iterable getNeighbors(Object descriptor) {
        return DescriptorUtilsKt.d(includeSelf, (CallableMemberDescriptor) descriptor);
    }
}
