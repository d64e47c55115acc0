/*
 * Callback interface with one method that receives a Google Play services ConnectionResult.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
