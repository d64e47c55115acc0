package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsAppTheme;

/**
 * Records a theme change, with the new and the previous theme.
 */
public final class ThemeSelectEvent extends AnalyticsEvent2 {
    public ThemeSelectEvent(AnalyticsAppTheme value, AnalyticsAppTheme previous) {
        Intrinsics.h(value, "value");
        Intrinsics.h(previous, "previous");
        // Themes are sent by the name AnalyticsNameMapper gives, so renaming enum constants does
        // not change the reported values.
        AnalyticsNameMapper analyticsNameMapper = AnalyticsNameMapper.INSTANCE;
        super("theme_select", EventParams.of("value", analyticsNameMapper.themeName(value)), EventParams.of("previous", analyticsNameMapper.themeName(previous)));
    }
}
