package app.ui;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListFactory {
    /**
     * Builds a LocaleList in the given array order, which sets its priority.
     */
    public static LocaleList ofLocales(Locale[] $this$let) {
        return new LocaleList($this$let);
    }
}
