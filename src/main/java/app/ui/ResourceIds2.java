/*
 * Holds one mutable static integer resource id, stringResId.
 */
package app.ui;

public abstract class ResourceIds2 {

    public static int stringResId = 2131886303;

}
