/*
 * Models a result that holds either one value for a target or one value per member. map applies a
 * transform to the values and keeps the targets and members as they are.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public abstract class TransformResult {
    public TransformResult(ConstructorMarker marker) {
        this();
    }

    public TransformResult() {
    }

    public abstract boolean containsKey(ProtoMember key);

    public final TransformResult map(OneArgFunction transform) {
        TransformResult mergingValue;
        NullChecks.checkParameter(transform, "transform");
        if (this instanceof UniformResult) {
            // A uniform result is rebuilt with the same target, and the transformed value is cast
            // to MemberValue.
            mergingValue = new UniformResult(((UniformResult) this).getTarget(), (MemberValue) transform.invoke(((UniformResult) this).getValue()));
        } else {
            // Only the two known subclasses are handled; any other subclass makes map throw
            // NoWhenBranchMatchedException.
            if (!(this instanceof PerMemberResult)) throw new NoWhenBranchMatchedException();
            Iterable iterable = (Iterable) ((PerMemberResult) this).getEntries();
            // The initial capacity affects only allocation, and the pairs keep their source order.
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                arrayList.add(Pairs.of((ProtoMember) pair.a(), transform.invoke((MemberValue) pair.b())));
            }
            mergingValue = new PerMemberResult(arrayList);
        }
        return mergingValue;
    }
}
