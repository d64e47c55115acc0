/*
 * Function object that holds a descriptor, a type builder, a resolver and a context. On each
 * invoke it passes all four, together with its argument, to TypeBuilder.build.
 */
package app.ui;

public class TypeCheckerFunction implements Function1 {
    public final ClassLikeDescriptor descriptor;
    public final TypeBuilder factory;
    public final AbstractTypeBase resolver;
    public final ResolutionContext context;

    public TypeCheckerFunction(ClassLikeDescriptor descriptor, TypeBuilder factory, AbstractTypeBase resolver, ResolutionContext context) {
        this.descriptor = descriptor;
        this.factory = factory;
        this.resolver = resolver;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an instance of the checker package's c class, or the cast throws
        // ClassCastException.
        return TypeBuilder.build(this.descriptor, this.factory, this.resolver, this.context, (kotlin.reflect.jvm.internal.impl.types.checker.c) obj);
    }
}
