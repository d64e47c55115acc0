/*
 * Resolves a request handle from a source using an API client, and passes the result through
 * Checks2.checkNotNull before casting it.
 */
package app.ui;

public abstract class ResultResolver implements Provider {
    public static RequestHandle getRequestHandle(RequestSource requestSource, ApiClient apiClient) {
        return (RequestHandle) Checks2.checkNotNull(requestSource.resolve(apiClient));
    }
}
