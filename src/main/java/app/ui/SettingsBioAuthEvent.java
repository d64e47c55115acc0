/*
 * Analytics event "settings_use_bio_auth", sending the enabled flag as "value".
 */
package app.ui;

public final class SettingsBioAuthEvent extends AnalyticsEvent2 {
    public SettingsBioAuthEvent(boolean enabled) {
        super("settings_use_bio_auth", EventParams.of("value", Boolean.valueOf(enabled)));
    }
}
