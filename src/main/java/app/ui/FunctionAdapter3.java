/*
 * Adapts a static call into a one-argument function: each invoke passes the stored owner and the
 * argument, cast to f, to a.B.
 */
package app.ui;

public class FunctionAdapter3 implements UnaryFunction {
    public final kotlin.reflect.jvm.internal.impl.load.kotlin.a owner;

    public FunctionAdapter3(kotlin.reflect.jvm.internal.impl.load.kotlin.a owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.a.B(this.owner, (kotlin.reflect.jvm.internal.impl.load.kotlin.f) obj);
    }
}
