/*
 * Stateless singleton neighbor source for DescriptorGraph. It casts each descriptor to
 * DescriptorNode and returns the result of DescriptorUtilsKt.b.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public class DescriptorChildrenProvider implements DescriptorGraph.DescriptorSource {
    public static final DescriptorChildrenProvider INSTANCE = new DescriptorChildrenProvider();

    @Override
    public Iterable getNeighbors(Object descriptor) {
        return DescriptorUtilsKt.b((DescriptorNode) descriptor);
    }
}
