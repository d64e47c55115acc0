/*
 * Parcelable creator that builds a ConnectionResult from a Parcel. Each pass of the loop reads a
 * header value n and dispatches on the id that i(n) yields: ids 1 and 2 fill the two ints, id 3
 * the PendingIntent, id 4 the string, and any other id goes to the default branch. A field whose
 * id never appears keeps its starting value, so the ints stay 0 and the intent and string stay
 * null.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        PendingIntent pendingIntent = null;
        int i = 0;
        int i2 = 0;
        String str = null;
        // Reading stops once the parcel's data position reaches the bound returned by u.
        while (parcel.dataPosition() < u) {
            int n = SafeParcelReader.n(parcel);
            switch (SafeParcelReader.i(n)) {
                case 1:
                    i = SafeParcelReader.p(parcel, n);
                    break;
                case 2:
                    i2 = SafeParcelReader.p(parcel, n);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) SafeParcelReader.c(parcel, n, PendingIntent.CREATOR);
                    break;
                case 4:
                    str = SafeParcelReader.d(parcel, n);
                    break;
                default:
                    SafeParcelReader.t(parcel, n);
                    break;
            }
        }
        SafeParcelReader.h(parcel, u);
        // Constructor arguments follow field id order: id 1, id 2, id 3, id 4.
        return new ConnectionResult(i, i2, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only allocates the array; every element starts out null.
        return new ConnectionResult[i];
    }
}
