/*
 * Switch lookup table that gives zzln.PROTO3 case number 1 and every other constant 0, and
 * tolerates PROTO3 being absent at runtime.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzln;

public abstract class Proto3SyntaxSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzln = new int[zzln.values().length];

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzln[zzln.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
