/*
 * Constant value that names one entry of an enum by class id and entry name. Method a resolves its
 * type against a module, and toString prints the two parts joined by a dot.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class EnumEntryValue extends hC {

    public final Wt enumClassId;

    public final zJ0 enumEntryName;

    public EnumEntryValue(Wt enumClassId, zJ0 enumEntryName) {
        super(jH1.a(enumClassId, enumEntryName));
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }

    @Override
    public Hw0 a(DI0 module) {
        // The class-derived type is used only when the class is found, ZR.A accepts it and p()
        // returns non-null. Any failure falls through to an error type that records both the class
        // id and the entry name.
        Nt classDescriptor = FindClassInModuleKt.b(module, enumClassId);
        if (classDescriptor != null) {
            Nt resolvedEnum = ZR.A(classDescriptor) ? classDescriptor : null;
            if (resolvedEnum != null) {
                Yt1 enumType = resolvedEnum.p();
                if (enumType != null) {
                    return enumType;
                }
            }
        }
        return RZ.d(
                ErrorTypeKind.ERROR_ENUM_TYPE, enumClassId.toString(), enumEntryName.toString());
    }

    public zJ0 getEnumEntryName() {
        return enumEntryName;
    }

    @Override
    public String toString() {
        return enumClassId.h() + "." + enumEntryName;
    }
}
