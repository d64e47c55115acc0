/*
 * Function object that captures a subtypes collection, the checker state, the type-system context
 * and flags. It forwards them, together with its single argument, to a Kotlin reflection
 * type-checking routine. The argument must be a TypeCheckerState.a or the cast throws.
 */
package app.ui;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;

public class TypeCheckerLambda implements UnaryFunction {
    public final Collection subtypes;
    public final TypeContext typeSystemContext;
    public final TypeFlags typeFlags;
    public final TypeCheckerState state;

    public TypeCheckerLambda(Collection subtypes,
                             TypeCheckerState state,
                             TypeContext typeSystemContext,
                             TypeFlags typeFlags) {
        this.subtypes = subtypes;
        this.state = state;
        this.typeSystemContext = typeSystemContext;
        this.typeFlags = typeFlags;
    }

    @Override
    public Object invoke(Object argument) {
        return kotlin.reflect.jvm.internal.impl.types.b.a(subtypes, state, typeSystemContext, typeFlags, (TypeCheckerState.a) argument);
    }
}
