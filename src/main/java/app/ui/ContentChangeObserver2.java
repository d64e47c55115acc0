/*
 * Content observer that clears the settings cache on every reported change, so later reads reload
 * values.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver2 extends ContentObserver {
	public ContentChangeObserver2(SettingsWatcher contentProviderClient, Handler handler) {
		super(null);
	}

	@Override
	public final void onChange(boolean selfChange) {
		SettingsCache.invalidate();
	}
}
