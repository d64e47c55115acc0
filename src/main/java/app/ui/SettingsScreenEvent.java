/*
 * Screen analytics event named "settings_screen", with a shared static instance.
 */
package app.ui;

public final class SettingsScreenEvent extends AnalyticsScreenBase {
   public static final SettingsScreenEvent instance = new SettingsScreenEvent();

   public SettingsScreenEvent() {
      super("settings_screen", null, 2, null);
   }
}
