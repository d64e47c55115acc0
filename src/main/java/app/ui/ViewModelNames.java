/*
 * Keeps the fully qualified account statement view model class name in a static field that is not
 * final.
 */
package app.ui;

public abstract class ViewModelNames {
    public static String accountStatementViewModelName = "com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel";
}
