/*
 * Immutable holder pairing a start time and an end time with an active flag and a payload object;
 * it has no behaviour beyond its constructor.
 */
package app.ui;

public final class SyncRecord
{
  public final long startTime;
  public final long endTime;
  public final boolean active;
  public final com.google.android.gms.internal.measurement.y payload;

  public SyncRecord(long startTime, long endTime, boolean active, com.google.android.gms.internal.measurement.y payload)
  {
    this.startTime = startTime;
    this.endTime = endTime;
    this.active = active;
    this.payload = payload;
  }
}
