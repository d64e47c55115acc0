/*
 * Adapts a TaskCall.Builder to a TaskCall: features, flag and code go to the superclass, and
 * execute fetches the builder's call via callOf and passes it the client and task source.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public final class ConsumerCall extends TaskCall {
    public final TaskCall.Builder listener;

    public ConsumerCall(TaskCall.Builder task, Feature[] features, boolean flag, int code) {
        super(features, flag, code);
        listener = task;
    }

    @Override
    public final void execute(Apis.Client adListener, TaskSource idpTokenListener) {
        TaskCall.Builder.callOf(listener).accept(adListener, idpTokenListener);
    }
}
