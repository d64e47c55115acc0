package app.ui;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that runs {@link Runnable Runnables} on the calling thread.
 */
public final class DirectExecutor2 implements Executor {

    public static final DirectExecutor2 instance = new DirectExecutor2();

    @Override
    public void execute(Runnable command) {
        // Runs synchronously; any exception from command reaches the caller of execute.
        command.run();
    }
}
