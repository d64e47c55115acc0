/*
 * Declares lookups and conversions between type objects and raw strings, plus default and
 * primitive values.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public interface TypeMapper {
    Object defaultValue();

    Object primitiveValue(PrimitiveType type);

    Object lookupType(String str);

    Object wrap(Object type);

    Object fromRawString(String str);

    String toRawString(Object type);
}
