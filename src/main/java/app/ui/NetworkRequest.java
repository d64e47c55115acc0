/*
 * Network helper attached to a ServiceHost. It reads an HTTP response body into memory and reports
 * whether a connected network is active. readResponse simply forwards to readBytes, which buffers
 * the whole stream in 1024-byte chunks and closes it in a finally block. isNetworkAvailable
 * requires the component to be initialized, and it treats a missing ConnectivityManager or a
 * SecurityException as no network.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NetworkRequest extends HostedComponent
{
    public NetworkRequest(ServiceHost delegate )
    {
        super(delegate );
    }

    public static byte[] readBytes(HttpURLConnection con) throws IOException
    {
        InputStream inputStream = null;
        try
        {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            inputStream = con.getInputStream();
            byte[] tmp = new byte[1024];
            int length;
            // The loop stops on a result of 0 as well as -1. Because read with a non-empty buffer
            // blocks until it gets at least one byte or reaches end of stream, in practice the
            // loop ends only at end of stream.
            while ((length = inputStream.read( tmp )) > 0)
                buffer.write( tmp, 0, length );

            return buffer.toByteArray();
        } finally {
            if(inputStream != null)
                inputStream.close();
        }
    }

    public static byte[] readResponse(NetworkRequest request, HttpURLConnection con) throws IOException
    {
        return readBytes( con );
    }

    public final boolean isNetworkAvailable() {
        checkInitialized();

        ConnectivityManager connectivityManager = (ConnectivityManager)getContext().getSystemService( "connectivity");
        android.net.NetworkInfo networkInfo  = null ;
        if(connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }catch(final SecurityException ex) {
                networkInfo = null;
            }
        }

        return networkInfo  != null && networkInfo.isConnected();
    }

    @Override
    public final boolean isConnectionRequired(){ return false; }
}
