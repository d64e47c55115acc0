/*
 * Runnable that disconnects the client held by the sign-out handler's connection manager, passing
 * a reason string built from the client's class name.
 */
package app.ui;

public final class DisconnectRunnable implements Runnable {
    public final SignOutHandler connection;

    public DisconnectRunnable(SignOutHandler connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        ClientConnectionManager manager = this.connection.manager;
        // For a client class a.b.C, the reason is "a.b.C disconnecting because it was signed out."
        ClientConnectionManager.getClient(manager).disconnect(ClientConnectionManager.getClient(manager).getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
