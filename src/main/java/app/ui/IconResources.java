/*
 * Static int resource identifiers. The fields are not final, so any code may reassign them at
 * runtime.
 */
package app.ui;

public abstract class IconResources {
    public static int iconArrow = 0x7f0800b0;
    public static int iconBackground = 0x7f08013a;
    public static int iconClose = 0x7f08013c;
    public static int iconDivider = 0x7f080147;
    public static int iconInfo = 0x7f080148;
    public static int iconSeparator = 0x7f08014a;
    public static int iconWarning = 0x7f080150;
}
