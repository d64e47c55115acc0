/*
 * Translates each app theme to the analytics theme of the same name (system, dark or light); a
 * null argument fails the parameter check before the switch is reached.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsAppTheme;
import com.fenvetro.aurora.mobile.android.repos.AppTheme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsThemeMapper {
    public static final AnalyticsAppTheme toAnalyticsTheme(AppTheme $this$toAnalyticsTheme) {
        Intrinsics.checkNotNullParameter($this$toAnalyticsTheme, "<this>");
        switch ($this$toAnalyticsTheme) {
            case SYSTEM:
                return AnalyticsAppTheme.SYSTEM;
            case DARK:
                return AnalyticsAppTheme.DARK;
            case LIGHT:
                return AnalyticsAppTheme.LIGHT;
            // Reached only by an AppTheme constant not listed above, and throws instead of
            // returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
