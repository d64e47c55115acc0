/*
 * Function1 adapter that applies ProfileUpdates.apply, with a fixed prefix, to each
 * ProfileState.Section.Entry it receives.
 */
package app.ui;

public class ProfileUpdateFunction implements Function1 {
    public final String prefix;

    public ProfileUpdateFunction(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Object invoke(Object entry) {
        return ProfileUpdates.apply(this.prefix, (ProfileState.Section.Entry) entry);
    }
}
