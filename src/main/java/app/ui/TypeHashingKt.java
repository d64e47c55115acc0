/*
 * Combines a type's name, its type parameters and the names and kinds of its elements into one int
 * hash.
 */
package app.ui;

import java.util.Arrays;

public abstract class TypeHashingKt {
    public static final int hashType(TypeDescriptor typeDescriptor, TypeDescriptor[] typeParams) {
        NullChecks.checkParam(typeDescriptor, "<this>");
        NullChecks.checkParam(typeParams, "typeParams");
        // Int arithmetic here wraps silently on overflow.
        int hashCode = (typeDescriptor.getName().hashCode() * 31) + Arrays.hashCode(typeParams);
        Iterable<TypeDescriptor> elements = Descriptors.elements(typeDescriptor);
        // Both accumulators start at 1 and fold as h*31 + part, with a null name or kind counted
        // as 0. For a type with no elements, both stay 1 and the result is (hashCode*31 + 1)*31 +
        // 1.
        int kindsHash = 1;
        int namesHash = 1;
        for (TypeDescriptor element : elements) {
            int shiftedNames = namesHash * 31;
            String name = element.getName();
            int nameHash;
            if (name == null) {
                nameHash = 0;
            } else {
                nameHash = name.hashCode();
            }
            namesHash = shiftedNames + nameHash;
        }
        // elements is walked a second time, so Descriptors.elements must return something that can
        // be iterated more than once.
        for (TypeDescriptor element : elements) {
            int shiftedKinds = kindsHash * 31;
            TypeKind kind = element.getKind();
            int kindHash;
            if (kind == null) {
                kindHash = 0;
            } else {
                kindHash = kind.hashCode();
            }
            kindsHash = shiftedKinds + kindHash;
        }
        return (((hashCode * 31) + namesHash) * 31) + kindsHash;
    }
}
