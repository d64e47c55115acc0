/*
 * Abstract BaseApiCall that forwards its task code; subclasses report support and required
 * Features for an ApiClient2.
 */
package app.ui;

import com.google.android.gms.common.Feature;

abstract public class FeatureCheckTask extends BaseApiCall {

    public abstract boolean isSupported(ApiClient2 apiClient);

    abstract public Feature[] getFeatures(ApiClient2 apiClient);

    public FeatureCheckTask(int task) {
        super(task);
    }
}
