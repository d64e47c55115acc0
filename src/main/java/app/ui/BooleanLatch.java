/*
 * A reusable signal: open sets the flag and wakes every waiter, and each await consumes the flag,
 * so the next wait blocks again until open is called.
 */
package app.ui;

public class BooleanLatch {

    public boolean signaled;

    public BooleanLatch(boolean signaled) {
        this.signaled = signaled;
    }

    public void await() throws InterruptedException {
        awaitMillis(0);
    }

    public synchronized void awaitMillis(long timeoutMillis) throws InterruptedException {
        if (!signaled) {
            // Waits a single time without looping, and the flag is cleared afterwards even if the
            // wait ended by timeout.
            wait(timeoutMillis);
        }
        signaled = false;
    }

    public synchronized void open() {
        if (!signaled) {
            signaled = true;
            notifyAll();
        }
    }
}
