/*
 * Holds a fully qualified view model class name in a mutable static field.
 */
package app.ui;

public abstract class ViewModelNames2 {
	public static String viewModelClassName = "com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel";
}
