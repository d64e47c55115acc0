/*
 * Wraps a Status in an ApiException, returning the ResolvableApiException subtype instead whenever
 * status.l() returns true.
 */
package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public abstract class ApiExceptionMapper {

    public static ApiException toApiException(Status status) {
        if (status.l()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
