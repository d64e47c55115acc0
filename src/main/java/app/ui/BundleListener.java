/*
 * Declares a callback that receives a string together with an Android Bundle.
 */
package app.ui;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(String str, Bundle bundle);
}
