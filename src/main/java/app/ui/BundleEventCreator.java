/*
 * Rebuilds a zzdw from a Parcel by collecting numbered fields in whatever order they arrive and
 * then passing them all to its constructor. createFromParcel loops while the parcel position is
 * below the value u returned. On each pass it dispatches the header from n on the field id that i
 * extracts. A field that never appears keeps its default: null for the four texts and the Bundle,
 * 0 for both longs, and false for the flag.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzdw;

public final class BundleEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator; every slot starts as null.
        return new zzdw[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        String firstText = null;
        String secondText = null;
        Bundle bundle = null;
        String thirdText = null;
        String fourthText = null;
        long firstLong = 0;
        long secondLong = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.n(parcel);
            // Ids 1 to 8 each map to one fixed local. A repeated id simply overwrites, so its last
            // occurrence wins. Any other id is handed to t instead of being stored.
            switch (SafeParcelReader.i(header)) {
                case 1:
                    firstLong = SafeParcelReader.q(parcel, header);
                    break;
                case 2:
                    secondLong = SafeParcelReader.q(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.j(parcel, header);
                    break;
                case 4:
                    firstText = SafeParcelReader.d(parcel, header);
                    break;
                case 5:
                    secondText = SafeParcelReader.d(parcel, header);
                    break;
                case 6:
                    thirdText = SafeParcelReader.d(parcel, header);
                    break;
                case 7:
                    bundle = SafeParcelReader.a(parcel, header);
                    break;
                case 8:
                    fourthText = SafeParcelReader.d(parcel, header);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        // Runs once after the loop, with the same bound the loop used, and before the object is
        // built.
        SafeParcelReader.h(parcel, end);
        // Constructor order differs from field-id order: the longs (ids 1, 2) and the flag (3)
        // come first, then the texts for ids 4, 5 and 6, then the Bundle (7), then the text for id
        // 8.
        return new zzdw(firstLong, secondLong, flag, firstText, secondText, thirdText, bundle, fourthText);
    }
}
