/*
 * Binds a fixed key to Lookups.resolve, so invoke resolves that key against whichever entry it is
 * given.
 */
package app.ui;

public class AccountLookupFunction implements Lambda1 {
    public final String key;

    public AccountLookupFunction(String str) {
        this.key = str;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a LookupTable.Section.Entry; any other object fails the cast with
        // ClassCastException.
        return Lookups.resolve(this.key, (LookupTable.Section.Entry) o);
    }
}
