/*
 * Holds one integer resource id in a mutable static field.
 */
package app.ui;

public abstract class ResourceIds {

    public static int defaultLayoutRes = 2131820544;
}
