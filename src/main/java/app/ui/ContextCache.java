/*
 * Process-wide lazy cache of a single ContextHolder, built from the first context passed in.
 */
package app.ui;

import android.content.Context;

public class ContextCache {
    public static final ContextCache INSTANCE = new ContextCache();
    public ContextHolder cached = null;

    public static ContextHolder getInstance(Context context) {
        return INSTANCE.getOrCreate(context);
    }

    /**
     * Synchronized so that concurrent first calls create only one holder. Later calls return that
     * holder whatever context they pass.
     */
    public final synchronized ContextHolder getOrCreate(Context context) {
        Context applicationContext;
        if (this.cached == null) {
            // Falls back to the given context when that context reports no application context.
            if (context.getApplicationContext() != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            this.cached = new ContextHolder(applicationContext);
        }
        return this.cached;
    }
}
