/*
 * Captures a flag and two descriptors once. On each check it forwards them, together with the two
 * CheckedType arguments, to a static helper and returns that helper's answer unchanged.
 */
package app.ui;

public class TypeCheckerSettings implements kotlin.reflect.jvm.internal.impl.types.checker.b.a {
    public final boolean errorTypeEqualityAllowed;
    public final kotlin.reflect.jvm.internal.impl.descriptors.a firstType;
    public final kotlin.reflect.jvm.internal.impl.descriptors.a secondType;

    public TypeCheckerSettings(boolean errorTypeEqualityAllowed, kotlin.reflect.jvm.internal.impl.descriptors.a firstType, kotlin.reflect.jvm.internal.impl.descriptors.a secondType) {
        // All three fields are final, so every check made through this object uses the same
        // settings.
        this.errorTypeEqualityAllowed = errorTypeEqualityAllowed;
        this.firstType = firstType;
        this.secondType = secondType;
    }

    @Override
    public boolean a(CheckedType first, CheckedType second) {
        return kotlin.reflect.jvm.internal.impl.resolve.a.c(this.errorTypeEqualityAllowed, this.firstType, this.secondType, first, second);
    }
}
