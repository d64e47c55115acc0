/*
 * Rebuilds a zzq from a Parcel for the Parcelable creator contract. createFromParcel loops while
 * the parcel's data position is below the bound returned by SafeParcelReader.u. Each pass reads
 * one value with n and switches on i of that value: cases 1 to 4 fill async, packageName, version
 * and hostApkVersion, and any other case goes to t. After h runs with the bound, the four values
 * go to the zzq constructor in case order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzq;

public final class ApiVersionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any case absent from the parcel leaves its default: version 0, async false,
        // hostApkVersion 0, packageName null.
        int version = 0;
        int u = SafeParcelReader.u(parcel);
        boolean async = false;
        int hostApkVersion = 0;
        String packageName = null;
        while (parcel.dataPosition() < u) {
            int position = SafeParcelReader.n(parcel);
            switch (SafeParcelReader.i(position)) {
                case 1:
                    async = SafeParcelReader.j(parcel, position);
                    break;
                case 2:
                    packageName = SafeParcelReader.d(parcel, position);
                    break;
                case 3:
                    version = SafeParcelReader.p(parcel, position);
                    break;
                case 4:
                    hostApkVersion = SafeParcelReader.p(parcel, position);
                    break;
                default:
                    SafeParcelReader.t(parcel, position);
                    break;
            }
        }
        SafeParcelReader.h(parcel, u);
        return new zzq(async, packageName, version, hostApkVersion);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null, as Parcelable.Creator
        // expects.
        return new zzq[i];
    }
}
