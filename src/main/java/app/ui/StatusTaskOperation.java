/*
 * Runs a remote call through doExecute and records any failure in the task source as an exception.
 * DeadObjectException is recorded and also rethrown to the caller. Other remote exceptions are
 * only recorded, and runtime exceptions are stored directly without converting them to a Status.
 */
package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public abstract class StatusTaskOperation extends FeatureCheckTask {
    public final TaskSource taskSource;

    public StatusTaskOperation(int methodKey, TaskSource taskSource) {
        super(methodKey);
        this.taskSource = taskSource;
    }

    public abstract void doExecute(ServiceClient serviceClient);

    @Override
    public final void execute(ServiceClient serviceClient) throws DeadObjectException {
        try {
            // doExecute declares no checked exceptions; this keeps the remote-exception handlers below legal
            if (false) {
                throw (DeadObjectException) null;
            }
            doExecute(serviceClient);
        } catch (DeadObjectException e5) {
            onFailure(BaseApiCall.toStatus(e5));
            // Rethrown after recording, so the caller sees the failure as well as the task.
            throw e5;
        } catch (RemoteException e7) {
            onFailure(BaseApiCall.toStatus(e7));
        } catch (RuntimeException e9) {
            this.taskSource.setException(e9);
        }
    }

    @Override
    public final void onFailure(Status status) {
        // Wraps the Status in ApiException so the task source always receives an Exception.
        this.taskSource.setException(new ApiException(status));
    }

    @Override
    public final void onFailure(Exception exc) {
        this.taskSource.setException(exc);
    }
}
