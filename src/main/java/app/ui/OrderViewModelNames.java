/*
 * Holds a public, non-final static string with a view model class's qualified name.
 */
package app.ui;

public abstract class OrderViewModelNames {
    public static String viewModelClassName = "com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel";
}
