/*
 * Builds java.time formatters for dates and times: fixed 12-hour and 24-hour time patterns,
 * locale-driven SHORT styles, and short patterns whose year field is cut to two digits. Each
 * $default variant is a default-argument helper: a set bit in its mask replaces that argument with
 * its default before the real method runs. For the locale that default is Locale.getDefault().
 * shortYearPattern is the shared step behind the two pattern-based formatters.
 */
package app.ui;

import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class DateFormats {

    /**
     * Bit 2 of the mask marks formatStyle as omitted, and the resulting null makes the pattern
     * date-only.
     */
    public static /* synthetic */ String shortYearPattern$default(Locale locale, FormatStyle formatStyle, int type, Object obj) {
        if ((type & 2) != 0) {
            formatStyle = null;
        }
        return shortYearPattern(locale, formatStyle);
    }

    public static final String shortYearPattern(Locale locale, FormatStyle formatStyle) {
        // The date style is fixed at SHORT. A null formatStyle leaves out the time part, while a
        // non-null one adds the locale's time pattern in that style.
        String localizedDateTimePattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, formatStyle, IsoChronology.INSTANCE, locale);
        Intrinsics.checkNotNull(localizedDateTimePattern);
        // Every run of y, of any length, becomes exactly yy, so a pattern like dd.MM.yyyy turns
        // into dd.MM.yy and prints a two-digit year.
        return new Regex("y+").replace(localizedDateTimePattern, "yy");
    }

    public static final DateTimeFormatter shortTimeAmPm(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Fixed 12-hour pattern with minutes and an AM/PM marker. The locale changes only the
        // marker text, so 13:05 prints as 1:05 PM in English.
        DateTimeFormatter dateTimeFormatterWithLocale = DateTimeFormatter.ofPattern("h:mm a").withLocale(locale);
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatterWithLocale, "withLocale(...)");
        return dateTimeFormatterWithLocale;
    }

    public static final DateTimeFormatter shortTime24h(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Fixed 24-hour pattern with zero-padded hours, so 9:05 prints as 09:05 in any locale.
        DateTimeFormatter dateTimeFormatterWithLocale = DateTimeFormatter.ofPattern("HH:mm").withLocale(locale);
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatterWithLocale, "withLocale(...)");
        return dateTimeFormatterWithLocale;
    }

    public static final DateTimeFormatter defaultDateTimeFormatter() {
        // Mask 1 selects the default locale.
        return shortDateTimeFormatter$default(null, 1, null);
    }

    public static /* synthetic */ DateTimeFormatter shortDateTimeFormatter$default(Locale locale, int type, Object obj) {
        // The default locale is read on every call, not cached, so later changes to it take
        // effect.
        if ((type & 1) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNull(locale);
        }
        return shortDateTimeFormatter(locale);
    }

    public static final DateTimeFormatter shortDateTimeFormatter(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // The SHORT pattern comes from the locale when the formatter is used, unlike the fixed
        // patterns above.
        DateTimeFormatter dateTimeFormatterWithLocale = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(locale);
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatterWithLocale, "withLocale(...)");
        return dateTimeFormatterWithLocale;
    }

    public static /* synthetic */ DateTimeFormatter shortTimeFormatter$default(Locale locale, int type, Object obj) {
        if ((type & 1) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNull(locale);
        }
        return shortTimeFormatter(locale);
    }

    public static final DateTimeFormatter shortTimeFormatter(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        DateTimeFormatter dateTimeFormatterWithLocale = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale);
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatterWithLocale, "withLocale(...)");
        return dateTimeFormatterWithLocale;
    }

    public static /* synthetic */ DateTimeFormatter localizedDateTimeFormatter$default(Locale locale, int type, Object obj) {
        if ((type & 1) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNull(locale);
        }
        return localizedDateTimeFormatter(locale);
    }

    public static final DateTimeFormatter localizedDateTimeFormatter(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Mask 2 drops the time style, so this formatter covers the date only, with a two-digit
        // year.
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern(shortYearPattern$default(locale, null, 2, null), locale);
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatterOfPattern, "ofPattern(...)");
        return dateTimeFormatterOfPattern;
    }

    public static final DateTimeFormatter defaultDatePatternFormatter() {
        return shortDatePatternFormatter$default(null, 1, null);
    }

    public static /* synthetic */ DateTimeFormatter shortDatePatternFormatter$default(Locale locale, int type, Object obj) {
        if ((type & 1) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNull(locale);
        }
        return shortDatePatternFormatter(locale);
    }

    public static final DateTimeFormatter shortDatePatternFormatter(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Passing SHORT as the time style makes this pattern cover both date and time, with the
        // year cut to two digits.
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern(shortYearPattern(locale, FormatStyle.SHORT), locale);
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatterOfPattern, "ofPattern(...)");
        return dateTimeFormatterOfPattern;
    }
}
