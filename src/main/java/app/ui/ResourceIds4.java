/*
 * Holds three mutable static integer resource identifiers, named for a layout, a style and a
 * string.
 */
package app.ui;

public abstract class ResourceIds4 {
    public static int layoutRes = 2130969031;
    public static int styleRes = 2130969478;
    public static int stringRes = 2130969537;
}
