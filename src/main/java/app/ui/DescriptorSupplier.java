/*
 * Click action holding a deserialized class descriptor entry; on each invoke it returns the result
 * of the static helper E applied to that entry, so the work happens only when invoked.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class DescriptorSupplier implements ClickAction {
    public final DeserializedClassDescriptor.a descriptor;

    public DescriptorSupplier(DeserializedClassDescriptor.a descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return DeserializedClassDescriptor.a.E(descriptor);
    }
}
