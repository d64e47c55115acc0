/*
 * Analytics event for a theme change. It sends the new and previous themes as names mapped by
 * AnalyticsNameMapper.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsAppTheme;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectEvent extends AnalyticsEvent2 {
    public ThemeSelectEvent(AnalyticsAppTheme value, AnalyticsAppTheme previous) {
        super("theme_select", EventParams.of("value", AnalyticsNameMapper.INSTANCE.themeName(checked(value, "value"))), EventParams.of("previous", AnalyticsNameMapper.INSTANCE.themeName(checked(previous, "previous"))));
    }

    /**
     * Runs the null check inline so it happens before themeName is called inside the super
     * arguments. It returns the theme unchanged.
     */
    private static AnalyticsAppTheme checked(AnalyticsAppTheme theme, String name) {
        Intrinsics.checkNotNullParameter(theme, name);
        return theme;
    }
}
