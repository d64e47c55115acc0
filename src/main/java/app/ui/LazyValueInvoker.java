/*
 * Zero-argument action that holds a target and, on each invoke, returns the static f call applied
 * to it.
 */
package app.ui;

public class LazyValueInvoker implements ClickAction {
    public final kotlin.reflect.jvm.internal.j target;

    public LazyValueInvoker(kotlin.reflect.jvm.internal.j target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.j.f(this.target);
    }
}
