/*
 * Zero-argument function object; each invoke passes the stored target to a static call and returns
 * that call's result.
 */
package app.ui;

public class ReflectiveInvoker implements Od0 {

    public final kotlin.reflect.jvm.internal.e target;

    public ReflectiveInvoker(kotlin.reflect.jvm.internal.e target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.e.A(target);
    }
}
