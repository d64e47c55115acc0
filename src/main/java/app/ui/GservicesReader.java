package app.ui;

import android.content.ContentResolver;

import com.google.android.gms.internal.measurement.zzgt;

import java.util.Map;

/**
 * Reads gservices values through a ContentResolver; both methods may throw zzgt.
 */
public interface GservicesReader {
    String getString(ContentResolver contentResolver, String name) throws zzgt;

    /**
     * Looks up several names at once; the observer is passed along with the query.
     */
    Map queryMap(ContentResolver resolver, String[] names, ValueObserver observer) throws zzgt;
}
