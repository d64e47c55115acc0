/*
 * Network side of measurement uploads. isNetworkAvailable reports whether the active network is
 * connected. upload and uploadBatch check their input and hand the HTTP work to the worker as an
 * UploadTask. readAll drains a connection's response body into a byte array.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.measurement.zzfy$zzj;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

public final class MeasurementUploader extends MeasurementComponent {
    public MeasurementUploader(com.google.android.gms.measurement.internal.h service) {
        super(service);
    }

    /**
     * Reads in 1024-byte chunks until read returns a non-positive count. An empty body yields an
     * empty array, and the stream is closed in finally even when reading throws.
     */
    private static byte[] readAll(HttpURLConnection connection) throws IOException {
        InputStream in = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in = connection.getInputStream();
            byte[] buf = new byte[1024];
            int read;
            while ((read = in.read(buf)) > 0) {
                out.write(buf, 0, read);
            }
            return out.toByteArray();
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /**
     * Static accessor for readAll; the uploader argument is not used.
     */
    public static byte[] readAllFor(MeasurementUploader uploader, HttpURLConnection connection) throws IOException {
        return readAll(connection);
    }

    public final boolean isNetworkAvailable() {
        checkInitialized();
        // A missing connectivity service leaves networkInfo null, so the method answers false.
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (cm != null) {
            try {
                networkInfo = cm.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // treated as no network
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final boolean needsInitialization() {
        return false;
    }

    /**
     * Only url, body and logger are null-checked; str and map go to the task unchecked. The method
     * returns as soon as the task is posted.
     */
    public final void upload(String str, URL url, byte[] bArr, Map map, LogSink logger) {
        checkState();
        checkInitialized();
        ArgChecks.notNull(url);
        ArgChecks.notNull(bArr);
        ArgChecks.notNull(logger);
        worker().post(new UploadTask(this, str, url, bArr, map, logger));
    }

    public final void uploadBatch(String appID, SnapshotModel batch, zzfy$zzj batchbytes, LogSink logger) {
        checkState();
        checkInitialized();
        try {
            // Any of the three caught exceptions is logged with the app id and the raw URL, and no
            // task is posted for the batch.
            URL url = new URI(batch.getUrl()).toURL();
            checkReady();
            byte[] bytes = batchbytes.j();
            worker().post(new UploadTask(this, appID, url, bytes, batch.getHeaders(), logger));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            logger().errors().log("Failed to parse URL. Not uploading MeasurementBatch. appId", LogValues.wrapAppId(appID), batch.getUrl());
        }
    }
}
