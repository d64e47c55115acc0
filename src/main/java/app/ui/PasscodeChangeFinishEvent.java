/*
 * Analytics event passcode_change_finish with its result fixed to cancel; instance holds a shared
 * ready-made copy.
 */
package app.ui;

public final class PasscodeChangeFinishEvent extends AnalyticsEvent2 {
   public static final PasscodeChangeFinishEvent instance = new PasscodeChangeFinishEvent();

   public PasscodeChangeFinishEvent() {
      super("passcode_change_finish", Events.pair("result", "cancel"));
   }
}
