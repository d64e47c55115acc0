/*
 * Function1 that holds a ProtoMember fixed at construction and resolves each ResolvableMember it
 * is given against it through MemberResolver.resolve.
 */
package app.ui;

public class ScopedFunction implements Function1 {
    public final ProtoMember scope;

    public ScopedFunction(ProtoMember protoMember) {
        this.scope = protoMember;
    }

    @Override
    public Object invoke(Object value) {
        return MemberResolver.resolve(this.scope, (ResolvableMember) value);
    }
}
