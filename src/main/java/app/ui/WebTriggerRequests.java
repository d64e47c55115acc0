/*
 * Creates an Android WebTriggerRegistrationRequest builder from a list of trigger parameters and a
 * destination Uri.
 */
package app.ui;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebTriggerRequests {
    public static WebTriggerRegistrationRequest.Builder createWebTriggerBuilder(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }
}
