/*
 * Holds the fully qualified class name of a position details view model in a public, non-final
 * static string.
 */
package app.ui;

public abstract class ViewModelNames3 {
    public static String positionDetailsViewModelName = "com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel";
}
