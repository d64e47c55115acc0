/*
 * Captures a context, arguments, shape and flag, and on each invoke passes them with its argument
 * to TypeBuilder.build.
 */
package app.ui;

import java.util.List;

public class TypeCheckFunction implements UnaryFunction {
public final TypeContext context;
public final List arguments;
public final TypeShape shape;
public final boolean flag;

public TypeCheckFunction(TypeContext context, List arguments, TypeShape shape, boolean flag) {
this.context = context;
this.arguments = arguments;
this.shape = shape;
this.flag = flag;
}

@Override
public Object invoke(Object value) {
// An argument that fails the cast throws ClassCastException before TypeBuilder.build runs.
return TypeBuilder.build(this.context, this.arguments, this.shape, this.flag, (kotlin.reflect.jvm.internal.impl.types.checker.c) value);
}
}
