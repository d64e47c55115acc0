/*
 * Type holder that keeps a type reference and gives the superclass an identity type function over
 * that same type. The helper that creates the function checks the argument list and the type for
 * null. identityTypeForModule returns the given type for any module it is passed, after checking
 * the module for null.
 */
package app.ui;

import java.util.List;

public final class ValueClassType extends DeferredType {
    public final TypeRef type;

    public ValueClassType(List arguments, TypeRef type) {
        super(arguments, checkedTypeFunction(arguments, type));
        this.type = type;
    }

    /**
     * A static helper, because these checks must run inside the super call, which has to come
     * first in the constructor.
     */
    private static IdentityTypeFunction checkedTypeFunction(List arguments, TypeRef type) {
        NullChecks.checkParameter(arguments, "value");
        NullChecks.checkParameter(type, "type");
        return new IdentityTypeFunction(type);
    }

    /**
     * The module argument is only checked for null; the same type comes back whatever module is
     * passed.
     */
    public static final TypeRef identityTypeFor$lambda$1(TypeRef type, ModuleRef it) {
        NullChecks.checkParameter(it, "it");
        return type;
    }

    public static TypeRef identityTypeForModule(TypeRef type, ModuleRef module) {
        return identityTypeFor$lambda$1(type, module);
    }

    public final TypeRef getType() {
        return this.type;
    }
}
