/*
 * Stateless continuation that wraps the notification_data Intent from a task's Bundle result in a
 * CloudMessage, or returns null when that entry is absent.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.CloudMessage;

public final class CloudMessageParser implements TaskContinuation {

    public static final CloudMessageParser INSTANCE = new CloudMessageParser();

    @Override
    public final Object parse(Task task) {
        Intent parcelable = ((Bundle) task.getResult()).getParcelable("notification_data");
        if (parcelable != null) {
            return new CloudMessage(parcelable);
        }
        return null;
    }
}
