/*
 * Reduces a Kotlin inline class type to the type it wraps, following nested wrappers until a
 * non-inline type is reached. It returns null when the chain loops or cannot be expanded. The
 * public entry point starts the recursion with an empty set of visited type constructors, and that
 * set is shared across the whole descent, so reaching a constructor a second time ends the walk.
 * Nullability of the outer type is carried onto the result.
 */
package app.ui;

import java.util.HashSet;

public abstract class InlineClassUnboxer {
    public static final KotlinTypeRef unboxInlineType(InlineTypeContext inlineTypeContext, KotlinTypeRef kotlinTypeRef) {
        NullChecks.checkNotNullParameter(inlineTypeContext, "<this>");
        NullChecks.checkNotNullParameter(kotlinTypeRef, "inlineClassType");
        return unboxInlineTypeRecursive(inlineTypeContext, kotlinTypeRef, new HashSet<>());
    }

    public static final KotlinTypeRef unboxInlineTypeRecursive(InlineTypeContext inlineTypeContext, KotlinTypeRef kotlinTypeRef, HashSet<TypeConstructorKey> hashSet) {
        KotlinTypeRef unboxedExpanded;
        TypeConstructorKey typeConstructorKey = inlineTypeContext.typeConstructor(kotlinTypeRef);
        // a type constructor already visited means a cycle
        if (!hashSet.add(typeConstructorKey)) {
            return null;
        }
        // Marker path: the wrapped type comes from the marker and is unboxed in turn, and a null
        // from below is passed up.
        MarkerInterfaceI marker = inlineTypeContext.findInlineMarker(typeConstructorKey);
        if (marker != null) {
            KotlinTypeRef underlyingType = inlineTypeContext.getUnderlyingType(marker);
            KotlinTypeRef unboxedUnderlying = unboxInlineTypeRecursive(inlineTypeContext, underlyingType, hashSet);
            if (unboxedUnderlying == null) {
                return null;
            }
            boolean underlyingIsInline = inlineTypeContext.isInlineClass(inlineTypeContext.typeConstructor(underlyingType)) || ((underlyingType instanceof InlineClassMarker) && inlineTypeContext.isInlineMarked((InlineClassMarker) underlyingType));
            // A nullable wrapper around an inline, marked type keeps the underlying type, made
            // nullable, instead of the fully unboxed one.
            if ((unboxedUnderlying instanceof InlineClassMarker) && inlineTypeContext.isInlineMarked((InlineClassMarker) unboxedUnderlying) && inlineTypeContext.isNullable(kotlinTypeRef) && underlyingIsInline) {
                return inlineTypeContext.makeNullable(underlyingType);
            }
            if (!inlineTypeContext.isNullable(unboxedUnderlying) && inlineTypeContext.isTypeParameterNullable(kotlinTypeRef)) {
                return inlineTypeContext.makeNullable(unboxedUnderlying);
            }
            return unboxedUnderlying;
        }
        if (inlineTypeContext.isInlineClass(typeConstructorKey)) {
            KotlinTypeRef expandedType = inlineTypeContext.expandType(kotlinTypeRef);
            if (expandedType == null || (unboxedExpanded = unboxInlineTypeRecursive(inlineTypeContext, expandedType, hashSet)) == null) {
                return null;
            }
            // For a non-null outer type the unboxed result is returned as is. For a nullable outer
            // type, the original type is kept if the result already allows null or is
            // inline-marked; otherwise the result is made nullable.
            return !inlineTypeContext.isNullable(kotlinTypeRef) ? unboxedExpanded : (inlineTypeContext.isNullable(unboxedExpanded) || ((unboxedExpanded instanceof InlineClassMarker) && inlineTypeContext.isInlineMarked((InlineClassMarker) unboxedExpanded))) ? kotlinTypeRef : inlineTypeContext.makeNullable(unboxedExpanded);
        }
        return kotlinTypeRef;
    }
}
