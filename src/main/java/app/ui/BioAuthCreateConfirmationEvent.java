/*
 * A singleton analytics screen whose name, bio_auth_create_confirmation_screen, is passed to the
 * AnalyticsScreenBase constructor.
 */
package app.ui;

public final class BioAuthCreateConfirmationEvent extends AnalyticsScreenBase {

    public static final BioAuthCreateConfirmationEvent INSTANCE = new BioAuthCreateConfirmationEvent();

    public BioAuthCreateConfirmationEvent() {
        super("bio_auth_create_confirmation_screen", null, 2, null);
    }
}
