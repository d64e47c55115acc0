/*
 * Deferred action whose a() starts the stored Intent for a result with request code 2 on the
 * ActivityStarter; a null intent makes it do nothing.
 */
package app.ui;

import android.content.Intent;

public final class StartActivityAction extends DeferredAction {

    public final Intent intent;
    public final ActivityStarter activity;

    public StartActivityAction(Intent intent, ActivityStarter activity, int i) {
        super();
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void a() {
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivityForResult(intent, 2);
        }
    }
}
