/*
 * Defers a call to JvmBuiltIns.H0 with the stored descriptor and nullability flag until invoke
 * runs; nothing is cached, so each invoke repeats the call.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

public class BuiltInsThunk implements ClickAction {
    public final ProtoType descriptor;
    public final boolean isNullable;

    public BuiltInsThunk(ProtoType descriptor, boolean isNullable) {
        this.descriptor = descriptor;
        this.isNullable = isNullable;
    }

    @Override
    public Object invoke() {
        return JvmBuiltIns.H0(descriptor, isNullable);
    }
}
