/*
 * Stateless ClickAction singleton whose invoke returns the result of one static, argument-free
 * call.
 */
package app.ui;

public class ImplProvider implements ClickAction {
    public static final ImplProvider INSTANCE = new ImplProvider();

    public ImplProvider() {
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.e.b();
    }
}
