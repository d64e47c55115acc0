/*
 * Resource identifiers for seven size dimensions, kept as mutable static ints rather than
 * constants.
 */
package app.ui;

public abstract class DimenIds {
    public static int sizeSmall = 2131165417;
    public static int sizeMedium = 2131165418;
    public static int sizeLarge = 2131165419;
    public static int sizeXLarge = 2131165433;
    public static int sizeXXLarge = 2131165434;
    public static int sizeHuge = 2131165435;
    public static int sizeMax = 2131165452;
}
