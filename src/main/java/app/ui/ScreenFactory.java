/*
 * Keeps a context and two resource providers and forwards them, with a title, to
 * ScreenBuilder.create on each call. Every builder therefore shares the same three.
 */
package app.ui;

import android.content.Context;

public class ScreenFactory {
    public final Context context;
    public final ResourceProvider firstStore;
    public final ResourceProvider secondStore;

    public ScreenFactory(Context context, ResourceProvider firstStore, ResourceProvider secondStore) {
        this.context = context;
        this.firstStore = firstStore;
        this.secondStore = secondStore;
    }

    public ScreenBuilder create(String title) {
        return ScreenBuilder.create(this.context, this.firstStore, this.secondStore, title);
    }
}
