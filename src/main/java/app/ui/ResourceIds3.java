/*
 * Holds three integer resource identifiers, each assigned once in the static initializer.
 */
package app.ui;

public abstract class ResourceIds3 {
    public static int firstId;
    public static int secondId;
    public static int thirdId;

    static {
        firstId = 2130968911;
        secondId = 2130969341;
        thirdId = 2130969708;
    }
}
