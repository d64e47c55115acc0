/*
 * Decodes a ConnectionTelemetryConfiguration from a Parcel in SafeParcel format. After the object
 * header, fields arrive as id-tagged entries, are collected into locals and are then passed to the
 * constructor. newArray supplies the typed array that the Parcelable.Creator contract requires.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// The returned value marks where this object's data ends in the parcel, and both the loop
		// and ensureAtEnd rely on it.
		int headerSize = SafeParcelReader.validateObjectHeader(parcel);
		// These defaults stand for fields that are absent from the parcel: false, 0 or null.
		boolean field1 = false;
		boolean field2 = false;
		int[] uids = null;
		int timeout = 0;
		int[] pids = null;
		RootTelemetryConfiguration rootTelemetryConfiguration = null;
		// Each pass reads one field header and consumes that field's data, so dataPosition
		// advances until it reaches the end.
		while (parcel.dataPosition() < headerSize) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					rootTelemetryConfiguration = (RootTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header,
							RootTelemetryConfiguration.CREATOR);
					break;
				case 2:
					field1 = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 3:
					field2 = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 4:
					uids = SafeParcelReader.createIntArray(parcel, header);
					break;
				case 5:
					timeout = SafeParcelReader.readInt(parcel, header);
					break;
				case 6:
					pids = SafeParcelReader.createIntArray(parcel, header);
					break;
				// Unknown ids are skipped by their encoded size, so parcels with extra fields
				// still decode.
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Throws if reading did not stop exactly at the end position.
		SafeParcelReader.ensureAtEnd(parcel, headerSize);
		return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, field1, field2, uids, timeout, pids);
	}

	@Override
	public final Object[] newArray(int i) {
		return new ConnectionTelemetryConfiguration[i];
	}
}
