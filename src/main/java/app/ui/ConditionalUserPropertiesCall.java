/*
 * Queued measurement call: execute asks the connected service for conditional user properties
 * matching origin and name, with the reply going to the callback; onError answers that callback
 * with null.
 */
package app.ui;

import android.os.RemoteException;

public final class ConditionalUserPropertiesCall extends MeasurementClient.Call {
	public final String origin;
	public final String name;
	public final ResultCallback callback;
	public final MeasurementClient service;

	public ConditionalUserPropertiesCall(MeasurementClient service, String origin, String name, ResultCallback callback) {
		// Qualified super call binds this inner Call to the given outer client instance.
		service.super();
		this.origin = origin;
		this.name = name;
		this.callback = callback;
		this.service = service;
	}

   @Override
   public final void execute() throws RemoteException {
      ((MeasurementService) Checks.checkNotNull(MeasurementClient.getService(this.service))).getConditionalUserProperties(this.origin, this.name, this.callback);
   }

   @Override
   public final void onError() {
      this.callback.deliver(null);
   }
}
