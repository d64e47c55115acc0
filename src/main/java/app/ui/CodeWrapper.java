/*
 * Holds a zzjh value and converts between it and a single-character string: fromString passes one
 * character to zzje.g, and toDisplayString renders the value through zzje.a.
 */
package app.ui;

import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzje;
import com.google.android.gms.measurement.internal.zzjh;

public final class CodeWrapper {
    public final zzjh value;

    public CodeWrapper(zzjh value) {
        this.value = value;
    }

    public final zzjh getValue() {
        return value;
    }

    public final String toDisplayString() {
        return String.valueOf(zzje.a(value));
    }

    public static CodeWrapper fromString(String text) {
        zzjh val;
        // Null or empty text, and any text longer than one character, fall back to UNINITIALIZED;
        // for example "ab" gives UNINITIALIZED, while "x" has its one character passed on.
        if (TextUtils.isEmpty(text) || text.length() > 1) {
            val = zzjh.UNINITIALIZED;
        } else {
            val = zzje.g(text.charAt(0));
        }
        return new CodeWrapper(val);
    }
}
