/*
 * Stores the HistoryViewModel class's fully qualified name in a non-final static field.
 */
package app.ui;

public abstract class HistoryViewModelClassHolder {
    public static String className = "com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel";
}
