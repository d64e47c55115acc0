/*
 * Holds one mutable static integer resource id set to a fixed constant.
 */
package app.ui;

public abstract class ResourceIds5 {
    public static int resourceId = 2131099947;
}
