/*
 * Holds a fully qualified view model class name in a mutable static field.
 */
package app.ui;

public abstract class OnboardViewModelNames {
    public static String viewModelClassName = "com.fenvetro.aurora.mobile.android.navigation.graphs.OnboardViewModel";
}
