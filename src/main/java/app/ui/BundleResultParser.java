/*
 * Shared, stateless UH instance that unwraps a TA1: when task.n() is true, the task.j() result is
 * returned as a Bundle; otherwise an IOException is thrown.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class BundleResultParser implements UH {

    public static final BundleResultParser INSTANCE = new BundleResultParser();

    @Override
    public final Object a(TA1 task) throws IOException {
        if (task.n()) {
            return (Bundle) task.j();
        }
        if (Log.isLoggable("Rpc", 3)) {
            "Error making request: ".concat(String.valueOf(task.i()));
        }
        // task.i() becomes the cause, so the original failure stays available behind the fixed
        // message.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.i());
    }
}
