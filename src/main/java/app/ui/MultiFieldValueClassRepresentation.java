/*
 * Representation of a value class with several underlying properties. It keeps the list of
 * property names paired with types that it was given, plus a Map derived from that list once in
 * the constructor. containsKey checks a name against that map's keys, and toString prints only the
 * list.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class MultiFieldValueClassRepresentation extends TransformResult {
    public final List underlyingPropertyNamesToTypes;
    public final Map underlyingTypesByName;

    public MultiFieldValueClassRepresentation(List underlyingPropertyNamesToTypes) {
        super(null);
        NullChecks.checkParameter(underlyingPropertyNamesToTypes, "underlyingPropertyNamesToTypes");
        this.underlyingPropertyNamesToTypes = underlyingPropertyNamesToTypes;
        // The map is built once here, so later lookups do not scan the list.
        this.underlyingTypesByName = kotlin.collections.a.t(getUnderlyingPropertyNamesToTypes());
    }

    @Override
    public boolean containsKey(ProtoMember name) {
        NullChecks.checkParameter(name, "name");
        return this.underlyingTypesByName.containsKey(name);
    }

    public List getUnderlyingPropertyNamesToTypes() {
        return this.underlyingPropertyNamesToTypes;
    }

    @Override
    public String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + getUnderlyingPropertyNamesToTypes() + ")";
    }
}
