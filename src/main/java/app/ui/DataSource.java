package app.ui;

public interface DataSource {
    /**
     * Stream of this source's output.
     */
    Observable getOutput();
}
