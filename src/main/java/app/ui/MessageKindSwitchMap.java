/*
 * Maps each zzkd constant's ordinal to a case number for switch statements: zzkd.y to 1, MESSAGE
 * to 2, zzkd.x to 3, and every other constant to 0. Each entry is guarded, so a constant missing
 * at runtime leaves its slot at 0.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzkd;

public abstract class MessageKindSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzkd = new int[zzkd.values().length];

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzkd[zzkd.y.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzkd[zzkd.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzkd[zzkd.x.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
