/*
 * Resolves a ResultHolder against an ApiClient, passes the value through Checks2.checkNotNull, and
 * casts it to Result.
 */
package app.ui;

public abstract class ResolvedValues implements Provider {
    public static Result resolveResult(ResultHolder resultHolder, ApiClient apiClient) {
        return (Result) Checks2.checkNotNull(resultHolder.resolve(apiClient));
    }
}
