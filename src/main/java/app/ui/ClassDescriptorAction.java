/*
 * Click action holding a class source; invoking it returns the result of a static
 * reflection-internal call made on that source.
 */
package app.ui;

public class ClassDescriptorAction implements ClickAction {
    public final ClassSource source;

    public ClassDescriptorAction(ClassSource source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.e.C(source);
    }
}
