/*
 * Android binder interface with one callback that delivers a Bundle and may throw RemoteException.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;
}
