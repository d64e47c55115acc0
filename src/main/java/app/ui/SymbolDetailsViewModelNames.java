/*
 * Keeps a fully qualified view model class name in a reassignable static field.
 */
package app.ui;

public abstract class SymbolDetailsViewModelNames {
    public static String viewModelClassName = "com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel";
}
