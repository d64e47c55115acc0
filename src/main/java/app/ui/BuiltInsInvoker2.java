/*
 * Click action that defers a call: each invoke passes the stored target and type to
 * JvmBuiltInsCustomizer.k and returns its result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class BuiltInsInvoker2 implements ClickAction {
    public final CustomizerTarget target;
    public final ClassLikeDescriptor type;

    public BuiltInsInvoker2(CustomizerTarget target, ClassLikeDescriptor type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public Object invoke() {
        return JvmBuiltInsCustomizer.k(target, type);
    }
}
