/*
 * Sends a one-off ping on a background thread. run appends every map entry as a query parameter to
 * a fixed reporting endpoint and hands the built URL string to PingSender. The PingConfig argument
 * is not stored.
 */
package app.ui;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

public final class PingThread extends Thread {
    public final Map params;

    public PingThread(PingConfig pingConfig, Map map) {
        this.params = map;
    }

    @Override
    public final void run() {
        Map map = this.params;
        Uri.Builder buildUpon = Uri.parse("https:".concat("//pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps")).buildUpon();
        // Keys and values are cast to String, so a non-string entry fails with a
        // ClassCastException while the URL is being built.
        for (String str : (Set<String>) map.keySet()) {
            buildUpon.appendQueryParameter(str, (String) map.get(str));
        }
        PingSender.send(buildUpon.build().toString());
    }
}
