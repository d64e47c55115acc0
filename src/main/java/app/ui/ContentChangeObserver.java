/*
 * Content observer that forwards every change notification to a listener, whatever the selfChange
 * flag says; the listener receives no details about the change.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {

    public final ContentChangeListener listener;
    public ContentChangeObserver(ContentChangeListener listener, Handler handler) {
        super(null);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.listener.onContentChanged();
    }
}
