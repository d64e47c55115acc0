package app.ui;

/** Предоставляет статические методы */
public abstract class ChartUtils {
    /**
     * Does nothing; calling it has no effect.
     */
    public static void init() {
    }
}
