/*
 * Adapts a held function object to ClickAction; invoke returns the result of the static f.V call
 * on it.
 */
package app.ui;

public class FunctionAdapter implements ClickAction {
    public final kotlin.reflect.jvm.internal.f function;

    public FunctionAdapter(kotlin.reflect.jvm.internal.f function) {
        this.function = function;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.f.V(this.function);
    }
}
