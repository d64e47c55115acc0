/*
 * ValueMapper bound to one TypeOwner: it casts each input to OwnerEntry and resolves it through
 * that owner.
 */
package app.ui;

public class OwnerMapper implements ValueMapper {
    public final TypeOwner owner;

    public OwnerMapper(TypeOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object entry) {
        return TypeOwner.resolveEntry(this.owner, (OwnerEntry) entry);
    }
}
