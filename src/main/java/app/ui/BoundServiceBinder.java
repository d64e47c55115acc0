/*
 * Binder that lets callers in the same process start a client task from an Intent, and finishes
 * their bind request when that task completes. bindClient rejects any caller whose UID differs
 * from this process's own UID, then hands the request's intent to the injected factory.
 */
package app.ui;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;

public class BoundServiceBinder extends Binder {
    public final IntentClientFactory clientFactory;

    public interface IntentClientFactory {
        PendingTask createClient(Intent query);
    }

    public BoundServiceBinder(IntentClientFactory clientFactory) {
        this.clientFactory = clientFactory;
    }

    public void bindClient(BoundServiceConnection.BindRequest bindParams) {
        // Outside an incoming IPC call, getCallingUid returns this process's own UID, so direct
        // local calls pass this check.
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        final BoundServiceConnection.BindRequest params = bindParams;
        final IntentClientFactory factory = clientFactory;
        // The request is finished once the client task completes, run on the calling thread
        factory.createClient(params.intent)
                .addCompleteListener(Runnable::run, task -> params.finish());
    }
}
