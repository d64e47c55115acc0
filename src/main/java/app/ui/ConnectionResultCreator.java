/*
 * Rebuilds a zav from a Parcel. Here position holds the loop bound from SafeParcelReader.u, and
 * tag holds the value that n reads on each pass. Switching on i(tag) gives five cases: 1 is an int
 * version, 2 an IBinder, 3 a nested ConnectionResult, and 4 and 5 are booleans; any other case
 * goes to t. After h runs with the bound, the five values are passed to the zav constructor in
 * case order.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

public final class ConnectionResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.u(parcel);
        int version = 0;
        IBinder binder = null;
        boolean hasResolution = false;
        ConnectionResult connectionResult = null;
        // Cases missing from the parcel keep these defaults: version 0, null binder and result,
        // and both flags false.
        boolean isFromRequest = false;

        while (parcel.dataPosition() < position) {
            int tag = SafeParcelReader.n(parcel);
            switch (SafeParcelReader.i(tag)) {
                case 1:
                    version = SafeParcelReader.p(parcel, tag);
                    break;
                case 2:
                    binder = SafeParcelReader.o(parcel, tag);
                    break;
                case 3:
                    // The nested object is built through ConnectionResult.CREATOR, so that creator
                    // decides how its part of the parcel is read; the cast expects a
                    // ConnectionResult back.
                    connectionResult = (ConnectionResult) SafeParcelReader.c(parcel, tag, ConnectionResult.CREATOR);
                    break;
                case 4:
                    hasResolution = SafeParcelReader.j(parcel, tag);
                    break;
                case 5:
                    isFromRequest = SafeParcelReader.j(parcel, tag);
                    break;
                default:
                    SafeParcelReader.t(parcel, tag);
                    break;
            }
        }
        SafeParcelReader.h(parcel, position);
        return new zav(version, binder, connectionResult, hasResolution, isFromRequest);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zav[i];
    }
}
