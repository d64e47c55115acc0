/*
 * Lookup table from zzjh ordinal to a switch case number: UNINITIALIZED maps to 1, POLICY to 2,
 * DENIED to 3, GRANTED to 4, and every other constant stays 0. The array is sized to
 * zzjh.values().length when the class loads, so it covers every ordinal present then.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzjh;

public abstract class ConsentStatusSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$measurement$internal$zzjh = new int[zzjh.values().length];

    static {
        // Each store sits in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            $SwitchMap$com$google$android$gms$measurement$internal$zzjh[zzjh.UNINITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$measurement$internal$zzjh[zzjh.POLICY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$measurement$internal$zzjh[zzjh.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$measurement$internal$zzjh[zzjh.GRANTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
