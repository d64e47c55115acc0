/*
 * Returns a new, empty AdSelectionConfig builder each time it is called.
 */
package app.ui;

import android.adservices.adselection.AdSelectionConfig;

public abstract class AdSelectionConfigFactory {
    public static AdSelectionConfig.Builder newBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
