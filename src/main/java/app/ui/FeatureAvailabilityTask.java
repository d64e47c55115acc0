/*
 * Task call with code 4 whose feature check returns false and whose required-features query
 * returns null, each after passing the client's listener entry for a null key to
 * ErrorThrower.check; unregistering removes that entry, checks it the same way and completes the
 * task with false.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public final class FeatureAvailabilityTask extends TaskCall {
    @Override // app.ui.TaskCall
    public final void onStatusChanged(PendingTaskTracker tracker, boolean flag) {
    }

    public FeatureAvailabilityTask(ListenerId listenerId, TaskCompletion completion) {
        super(4, completion);
    }

    @Override // app.ui.TaskCall
    public final boolean hasFeature(ApiClient2 apiClient2) {
        ErrorThrower.check(apiClient2.getListeners().get(null));
        return false;
    }

    @Override // app.ui.TaskCall
    public final Feature[] getRequiredFeatures(ApiClient2 apiClient2) {
        ErrorThrower.check(apiClient2.getListeners().get(null));
        return null;
    }

    @Override // app.ui.TaskCall
    public final void unregisterClient(ApiClient2 apiClient2) {
        ErrorThrower.check(apiClient2.getListeners().remove(null));
        completion.setResult(Boolean.FALSE);
    }
}
