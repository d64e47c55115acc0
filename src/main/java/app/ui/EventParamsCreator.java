/*
 * Rebuilds a zzbf from a Parcel by reading field ids 2 to 5 until the parcel position reaches the
 * value u returned, then passing them to the constructor. A field that never appears stays null,
 * or 0 for the long.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzbf;

public final class EventParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzbf[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        String firstText = null;
        zzbe params = null;
        String secondText = null;
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.n(parcel);
            int fieldId = SafeParcelReader.i(header);
            if (fieldId == 2) {
                firstText = SafeParcelReader.d(parcel, header);
            } else if (fieldId == 3) {
                // Field 3 is a nested object read through c with zzbe's own CREATOR, so its layout
                // is handled by that creator.
                params = (zzbe) SafeParcelReader.c(parcel, header, zzbe.CREATOR);
            } else if (fieldId == 4) {
                secondText = SafeParcelReader.d(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.t(parcel, header);
            } else {
                longValue = SafeParcelReader.q(parcel, header);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new zzbf(firstText, params, secondText, longValue);
    }
}
