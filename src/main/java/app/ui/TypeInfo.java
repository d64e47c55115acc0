/*
 * Describes a type reference with a parameter list and an optional name. When a name is given, the
 * constructor also builds an unnamed outer TypeInfo from the derived form of the type and of each
 * parameter. The getters return the stored values.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TypeInfo {
    public final TypeInfo outer;
    public final List parameters;
    public final String name;
    public final TypeRef type;

    public TypeInfo(TypeRef type, List parametersInfo, String name) {
        // Only the parameter list is required; the type and the name may be null.
        Intrinsics.checkNotNullParameter(parametersInfo, "parametersInfo");
        this.type = type;
        // The list is stored as given, so later changes to it show through getParameters.
        this.parameters = parametersInfo;
        this.name = name;
        TypeInfo outer = null;
        // With a name set, also keep a copy built from each entry's derived info.
        if (name != null) {
            // Null type or parameter entries stay null in the copy instead of having derived
            // called on them.
            TypeRef outerType = type != null ? type.derived() : null;
            Iterable<TypeRef> iterable = parametersInfo;
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            for (TypeRef typeRef : iterable) {
                arrayList.add(typeRef != null ? typeRef.derived() : null);
            }
            // The copy gets a null name, so its own outer stays null and the nesting stops after
            // one level. For example, a named TypeInfo with two parameters yields an outer holding
            // two derived entries and no further outer.
            outer = new TypeInfo(outerType, arrayList, null);
        }
        this.outer = outer;
    }

    public final String getName() {
        return this.name;
    }

    public final List getParameters() {
        return this.parameters;
    }

    public final TypeRef getType() {
        return this.type;
    }

    public final TypeInfo getOuter() {
        return this.outer;
    }

}
