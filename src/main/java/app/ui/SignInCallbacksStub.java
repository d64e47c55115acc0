/*
 * Binder stub for the sign-in callbacks interface that unpacks incoming transactions by code. For
 * codes 3, 4, 6, 7, 8 and 9, it reads each parcelable argument, runs enforceNoDataAvail, writes a
 * no-exception reply and returns true; any other code returns false. Only code 8 passes what it
 * read on, to onAccountResolved; the other codes read and then drop their values.
 */
package app.ui;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        // This descriptor string names the interface that this binder answers for.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 3) {
            ConnectionResult connectionResult = (ConnectionResult) ParcelHelper.readParcelable(parcel, ConnectionResult.CREATOR);
            // The second parcelable is read only to move past it; its value is not kept.
            ParcelHelper.readParcelable(parcel, zaa.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
        } else if (i == 4) {
            Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
        } else if (i == 6) {
            Status status2 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
        } else if (i == 7) {
            Status status3 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
            ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
        } else if (i == 8) {
            zak zakValue = (zak) ParcelHelper.readParcelable(parcel, zak.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onAccountResolved(zakValue);
        } else if (i != 9) {
            return false;
        } else {
            zag zagValue = (zag) ParcelHelper.readParcelable(parcel, zag.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
        }
        // The reply is written only for the handled codes, after their arguments have been read.
        parcel2.writeNoException();
        return true;
    }
}
