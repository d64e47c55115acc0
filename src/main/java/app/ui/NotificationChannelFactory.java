/*
 * Builds an Android NotificationChannel, passing importanceLow as the channel name; available from
 * API 26.
 */
package app.ui;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {

    public static NotificationChannel createChannel(String id, CharSequence importanceLow, int importance) {
        return new NotificationChannel(id, importanceLow, importance);
    }
}
