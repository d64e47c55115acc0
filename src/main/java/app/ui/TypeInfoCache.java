/*
 * Per-class cache built on ClassValue: the first lookup for a class creates a TypeInfo with nulls
 * and an empty list, and later lookups for that class reuse it.
 */
package app.ui;

import java.util.Collections;

public final class TypeInfoCache extends ClassValue {
    @Override // java.lang.ClassValue
    public TypeInfo computeValue(Class type) {
        Checks.checkNotNullParameter(type, "type");
        return new TypeInfo(null, Collections.emptyList(), null);
    }
}
