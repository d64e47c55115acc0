/*
 * A background task that creates the measurement service for its owner and initializes it with app
 * identity, caller parameters, version details and the task's timestamp. The app id, origin and
 * log tag are sent only when the owner accepts the id and origin as valid; otherwise all three go
 * as null. An exception anywhere in the run is passed to the owner's error reporter instead of
 * being thrown.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzdw;

public final class MeasurementInitTask extends MeasurementSdk.Task {
    public final String appId;
    public final String appOrigin;
    public final Context context;
    public final Bundle params;
    public final MeasurementSdk owner;

    public MeasurementInitTask(MeasurementSdk owner, String appId, String appOrigin, Context context, Bundle bundle) {
        // The superclass is an inner class of the owning SDK, so the owner must qualify the super
        // call.
        owner.super();
        this.appId = appId;
        this.appOrigin = appOrigin;
        this.context = context;
        this.params = bundle;
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            String origin;
            String id;
            String logTag;
            if (MeasurementSdk.isValidAppInfo(this.owner, this.appId, this.appOrigin)) {
                origin = this.appOrigin;
                id = this.appId;
                logTag = MeasurementSdk.getLogTag(this.owner);
            } else {
                logTag = null;
                id = null;
                origin = null;
            }
            Checks.checkNotNull(this.context);
            MeasurementSdk sdk = this.owner;
            // The newly created service is stored on the owner first, and the null check that
            // follows reads it back from the owner.
            MeasurementSdk.setService(sdk, sdk.createService(this.context, true));
            if (MeasurementSdk.getService(this.owner) == null) {
                Log.w(MeasurementSdk.getLogTag(this.owner), "Failed to connect to measurement client.");
                // Without a service there is nothing to initialize, so the task logs a warning and
                // stops.
                return;
            }
            int localVersion = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.b(this.context, "com.google.android.gms.measurement.dynamite");
            // The larger of the two version values is sent, with a flag set when remoteVersion is
            // the lower one; for example, 5 and 3 send 5 and true.
            int maxVersion = Math.max(localVersion, remoteVersion);
            zzdw initParams = new zzdw(106000L, maxVersion, remoteVersion < localVersion, logTag, id, origin, this.params, ContextDetails.resolve(this.context));
            ((MeasurementService) Checks.checkNotNull(MeasurementSdk.getService(this.owner))).initialize(WrappedObject.wrap(this.context), initParams, this.timestamp);
        } catch (Exception e) {
            MeasurementSdk.reportError(this.owner, e, true, false);
        }
    }
}
