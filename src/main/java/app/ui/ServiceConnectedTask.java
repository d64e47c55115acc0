/*
 * Runnable that completes a service connection. Under the connector's lock it clears the
 * connecting flag; then, only if the client is not already connected, it logs and hands the
 * connected service to the client.
 */
package app.ui;

public final class ServiceConnectedTask
implements Runnable {
    public final ConnectedService connectionCallback;
    public final ServiceConnector owner;

    public ServiceConnectedTask(ServiceConnector connector, ConnectedService service) {
        this.connectionCallback = service;
        this.owner = connector;
    }

    @Override
    public final void run() {
        ServiceConnector connector = this.owner;
        synchronized (connector) {
            ServiceConnector.setConnecting(this.owner, false);
            if (!this.owner.client.isConnected()) {
                this.owner.client.logger().verbose().write("Connected to service");
                this.owner.client.onConnected(this.connectionCallback);
            }
            return;
        }
    }
}
