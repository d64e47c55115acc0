/*
 * Static entry point that null-checks the trade type and leaves the support decision to
 * TypeSupport.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TypeChecks {

    public static final TypeChecks instance = new TypeChecks();

    public static final boolean isSupportedType(TradeType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return TypeSupport.isSupported(type);
    }
}
