/*
 * Analytics event bio_auth_enter_finish with its result fixed to fail; instance holds a shared
 * ready-made copy.
 */
package app.ui;

public final class BioAuthEnterFinishEvent extends AnalyticsEvent2 {
   public static final BioAuthEnterFinishEvent instance = new BioAuthEnterFinishEvent();

   public BioAuthEnterFinishEvent() {
      super("bio_auth_enter_finish", Events.pair("result", "fail"));
   }
}
