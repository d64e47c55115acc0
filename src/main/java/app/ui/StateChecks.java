/*
 * Returns true only for a ResolvedType whose target is non-null and which is not nullable; any
 * other KotlinType, or null, gives false.
 */
package app.ui;

public abstract class StateChecks {
    public static final boolean isReady(KotlinType kotlinType) {
        ResolvedType resolvedType;
        if (kotlinType instanceof ResolvedType) {
            resolvedType = (ResolvedType) kotlinType;
        } else {
            resolvedType = null;
        }
        return (resolvedType == null || resolvedType.getTarget() == null || resolvedType.isNullable()) ? false : true;
    }
}
