/*
 * Gives callers a fresh GetTopicsRequest.Builder on each call.
 */
package app.ui;

import android.adservices.topics.GetTopicsRequest;

public abstract class TopicsRequests {
    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
