/*
 * Marker interface that extends IInterface and adds no methods.
 */
package app.ui;

import android.os.IInterface;

public interface RemoteService
    extends IInterface {
}
