/*
 * Reports the running platform, which here is always Android.
 */
package app.ui;

import com.fenvetro.aurora.mobile.Platform;

public abstract class PlatformProvider {
    public static final Platform getPlatform() {
        return Platform.Android;
    }
}
