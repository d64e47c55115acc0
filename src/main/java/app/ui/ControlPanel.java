package app.ui;

/**
 * Interface with four no-argument methods for implementations to supply; it holds no state.
 */
public interface ControlPanel {
    Consumer2 getState();

    ResponseCallback getSettings();

    Subscriber edit();

    Subscriber toggle();
}
