/*
 * Captures a type checker and its TypeCheckContext, and on each invoke returns
 * TypeCheckContext.check applied to both, computing it anew every time.
 */
package app.ui;

public class TypeCheckThunk implements ClickAction {
    public final kotlin.reflect.jvm.internal.impl.types.checker.c checker;
    public final TypeCheckContext context;

    public TypeCheckThunk(kotlin.reflect.jvm.internal.impl.types.checker.c checker, TypeCheckContext context) {
        this.checker = checker;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return TypeCheckContext.check(checker, context);
    }
}
