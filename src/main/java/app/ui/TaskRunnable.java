/*
 * Runnable that, when run, calls the static ApiClient2.execute with the owner captured at
 * construction.
 */
package app.ui;

public final class TaskRunnable implements Runnable {
    public final ApiClient2 owner;

    public TaskRunnable(ApiClient2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ApiClient2.execute(this.owner);
    }
}
