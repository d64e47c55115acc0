/*
 * Stateless ValueMapper singleton that casts its input to the descriptor type and hands it to
 * DescriptorUtils.mapDescriptor.
 */
package app.ui;

public class DescriptorMapper implements ValueMapper {
    public static final DescriptorMapper INSTANCE = new DescriptorMapper();

    @Override
    public Object invoke(Object descriptor) {
        // An input of any other type fails here with a ClassCastException.
        return DescriptorUtils.mapDescriptor((kotlin.reflect.jvm.internal.impl.descriptors.e) descriptor);
    }
}
