/*
 * Abstract holder of a type usage, an annotation set and a default type; subclasses supply the
 * accessors, hashing and a copy with a new default. The constructor passes the usage to
 * ParameterChecks.checkNotNull before storing it, while annotations and default type are stored
 * unchecked.
 */
package app.ui;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public abstract class TypeAttributes {
    public final Set annotations;
    public final AbstractTypeBase defaultType;
    public final TypeUsage typeUsage;

    public TypeAttributes(TypeUsage howThisTypeIsUsed, Set annotations, AbstractTypeBase defaultType) {
        ParameterChecks.checkNotNull(howThisTypeIsUsed, "howThisTypeIsUsed");
        typeUsage = howThisTypeIsUsed;
        this.annotations = annotations;
        this.defaultType = defaultType;
    }

    public abstract AbstractTypeBase getDefaultType();

    public abstract TypeUsage getTypeUsage();

    public abstract Set getAnnotations();

    public abstract TypeAttributes withNewDefault(DefaultTypeValue newDefaultType);

    @Override
    public abstract int hashCode();
}
