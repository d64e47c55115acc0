/*
 * Rebuilds a zaa from a parcel by reading field headers while the parcel position is below end.
 * Fields 1 and 2 are stored as ints and field 3 as an Intent.
 */
package app.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class ZaaParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        int versionCode = 0;
        int code = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.n(parcel);
            int fieldId = SafeParcelReader.i(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.p(parcel, header);
            } else if (fieldId == 2) {
                code = SafeParcelReader.p(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.t(parcel, header);
            } else {
                intent = (Intent) SafeParcelReader.c(parcel, header, Intent.CREATOR);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new zaa(versionCode, code, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array of the requested size, with every slot starting as null.
        return new zaa[size];
    }
}
