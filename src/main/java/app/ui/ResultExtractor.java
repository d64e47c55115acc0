/*
 * Gets a result from a holder for a request and passes it through ProvidesChecks.checkNotNull
 * before casting it to ResultValue.
 */
package app.ui;

public abstract class ResultExtractor implements DependencyProvider {
    public static ResultValue provideResult(ResultHolder resultHolder, ResultRequest request) {
        return (ResultValue) ProvidesChecks.checkNotNull(resultHolder.getResult(request));
    }
}
