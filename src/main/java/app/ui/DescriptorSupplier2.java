/*
 * Adapts one held owner into a no-argument function. Each invoke passes that same owner to the
 * static a.i method and returns whatever it produces, unchanged.
 */
package app.ui;

public class DescriptorSupplier2 implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a owner;

    public DescriptorSupplier2(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a.i(this.owner);
    }
}
