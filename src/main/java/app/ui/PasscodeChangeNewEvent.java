/*
 * Shared single instance of the analytics event named by the fixed passcode-change string.
 */
package app.ui;

public final class PasscodeChangeNewEvent extends AnalyticsEvent2 {
	public static final PasscodeChangeNewEvent INSTANCE = new PasscodeChangeNewEvent();

	public PasscodeChangeNewEvent() {
		super("passcode_change_new", null, 2, null);
	}
}
