/*
 * Mutable int bit set; the getters test the value 2 and the sign bit, which is set exactly when
 * flags is negative.
 */
package app.ui;

public class FlagHolder {
    public int flags;

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public boolean hasFlagTwo() {
        return (this.flags & 2) != 0;
    }

    public boolean hasSignFlag() {
        return (this.flags & Integer.MIN_VALUE) != 0;
    }
}
