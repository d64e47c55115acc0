/*
 * Wraps an Intent in a new platform JobWorkItem.
 */
package app.ui;

import android.app.job.JobWorkItem;
import android.content.Intent;

public abstract class JobWorkItemFactory {
public static JobWorkItem createJobWorkItem(Intent intent) {
return new JobWorkItem(intent);
}
}
