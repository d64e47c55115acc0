/*
 * Stateless singleton transform that casts its argument to DescriptorRef and passes it to a
 * library helper.
 */
package app.ui;

public class JavaTypeMapper implements ValueTransform {

    public static final JavaTypeMapper INSTANCE = new JavaTypeMapper();

    @Override
    public Object invoke(Object descriptor) {
        return kotlin.reflect.jvm.internal.impl.builtins.jvm.c.g((DescriptorRef) descriptor);
    }
}
