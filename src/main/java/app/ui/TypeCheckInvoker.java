/*
 * ClickAction that captures a type checker state, a type system context and two types. On invoke
 * it passes all four, in that order, to b.b and returns the result unchanged.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;

public class TypeCheckInvoker implements ClickAction {
    public final TypeCheckerState typeChecker;
    public final TypeSystemContext typeArg;
    public final CheckedType firstType;
    public final CheckedType secondType;

    public TypeCheckInvoker(TypeCheckerState typeCheckerState, TypeSystemContext typeSystemContext, CheckedType firstType, CheckedType secondType) {
        this.typeChecker = typeCheckerState;
        this.typeArg = typeSystemContext;
        this.firstType = firstType;
        this.secondType = secondType;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.impl.types.b.b(this.typeChecker, this.typeArg, this.firstType, this.secondType);
    }
}
