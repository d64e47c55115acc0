/*
 * Computes the device's current UTC offset in minutes and a lowercase language-country tag from
 * the default locale. The fields are written only in onInitialize, and both getters call the
 * inherited ensureInitialized before reading them.
 */
package app.ui;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeZoneInfo extends InitializableComponent {
    public long offsetMinutes;
    public String localeTag;

    @Override
    public final boolean onInitialize() {
        Calendar calendar = Calendar.getInstance();
        // Two Calendar fields, both in milliseconds, are summed and truncated to whole minutes:
        // 3,600,000 ms gives 60.
        this.offsetMinutes = TimeUnit.MINUTES.convert(calendar.get(15) + calendar.get(16), TimeUnit.MILLISECONDS);

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale english = Locale.ENGLISH;
        // Lowercasing uses the English locale so the result does not depend on the device's case
        // rules. Language en with country US gives en-us; an empty country leaves a trailing dash.
        this.localeTag = language.toLowerCase(english) + "-" + locale.getCountry().toLowerCase(english);
        return false;
    }

    public final long getOffsetMinutes() {
        this.ensureInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        this.ensureInitialized();
        return this.localeTag;
    }

    public TimeZoneInfo(final ComponentHost host) {
        super(host);
    }
}
