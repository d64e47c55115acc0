/*
 * Holds one fully qualified class name in a public, non-final static string.
 */
package app.ui;

public abstract class PositionsViewModelClassName {
    public static String className = "com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel";
}
