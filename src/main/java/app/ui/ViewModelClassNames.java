/*
 * Exposes one non-final static string naming the passcode-creation view model class.
 */
package app.ui;

/**
 * Fully-qualified ViewModel class names.
 */
public abstract class ViewModelClassNames {
    public static String passcodeCreateViewModelClass = "com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel";
}
