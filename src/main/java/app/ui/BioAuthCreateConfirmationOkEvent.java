/*
 * Defines the bio_auth_create_confirmation_ok analytics event, offered as a shared INSTANCE as
 * well as through its public constructor.
 */
package app.ui;

public final class BioAuthCreateConfirmationOkEvent
    extends AnalyticsEvent2
{
    public static final BioAuthCreateConfirmationOkEvent INSTANCE = new BioAuthCreateConfirmationOkEvent();

    public BioAuthCreateConfirmationOkEvent() {
        super( "bio_auth_create_confirmation_ok", null, 2, null );
    }
}
