/*
 * Holds a fully qualified class name in a non-final static field.
 */
package app.ui;

public abstract class PasscodeChangeViewModelName {
    public static String VIEW_MODEL_CLASS_NAME = "com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel";
}
