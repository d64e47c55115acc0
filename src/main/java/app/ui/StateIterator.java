/*
 * Read-only iterator driven by a state field: 0 means not yet computed, 1 means a value is ready,
 * 2 means done and 3 means computing or failed. Subclasses implement computeNext and must call
 * setNext or setDone. hasNext and next compute on demand and reuse a value that is already ready.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class StateIterator implements Iterator, Iterator2 {
    public int state = 0;
    public Object nextValue;

    public abstract void computeNext();

    public final void setDone() {
        this.state = 2;
    }

    public final void setNext(Object obj) {
        this.nextValue = obj;
        this.state = 1;
    }

    public final boolean tryToComputeNext() {
        // The state is set to 3 first. If computeNext calls neither setter, or throws, it stays 3
        // and later hasNext calls throw.
        this.state = 3;
        computeNext();
        return this.state == 1;
    }

    @Override
    public boolean hasNext() {
        switch (this.state) {
            case 0:
                return tryToComputeNext();
            case 1:
                return true;
            case 2:
                return false;
            default:
                throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
    }

    @Override
    public Object next() {
        if (this.state == 1) {
            // Resetting to 0 makes the next hasNext or next compute a fresh value.
            this.state = 0;
            return this.nextValue;
        } else if (this.state == 2 || !tryToComputeNext()) {
            throw new NoSuchElementException();
        } else {
            this.state = 0;
            return this.nextValue;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
