/*
 * Keeps an ordered list of type-pair mappers and turns values into other types with them. Mappers
 * are registered only in the constructor through addMapper, which rejects any newcomer that
 * matches a pair already present. map takes the first mapper whose source type accepts the value
 * and gives it named parameters through MappingParams. A mapper can call MappingParams.map to look
 * up another mapper by exact type pair through findMapper, so nested conversions go back through
 * this registry.
 */
package app.ui;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MappingRegistry {
    public final List<TypePairMatcher> mappers;

    /**
     * Mappers are added one at a time in input order, so each is checked only against those before
     * it. A conflict aborts construction with IllegalArgumentException.
     */
    public MappingRegistry(List mappings) {
        Intrinsics.checkNotNullParameter(mappings, "mappings");
        this.mappers = new ArrayList<>();
        for (Object next : mappings) {
            addMapper((TypePairMatcher) next);
        }
    }

    /**
     * Returns false when the candidate's matches accepts the from/to pair of any registered
     * mapper. For example, with A->B registered, a new A->B candidate is rejected. An empty
     * registry accepts anything.
     */
    public final boolean isCompatible(TypePairMatcher typePairMatcher) {
        List<TypePairMatcher> registered = this.mappers;
        if ((registered instanceof Collection) && registered.isEmpty()) {
            return true;
        }
        for (TypePairMatcher typePairMatcher2 : registered) {
            // The check runs one way: the candidate judges each registered mapper's types, not the
            // other way round.
            if (typePairMatcher.matches(typePairMatcher2.getFrom(), typePairMatcher2.getTo())) {
                return false;
            }
        }
        return true;
    }

    public final void addMapper(TypePairMatcher mapper) {
        Intrinsics.checkNotNullParameter(mapper, "other");
        if (isCompatible(mapper)) {
            this.mappers.add(mapper);
            return;
        }
        throw new IllegalArgumentException("There are two identical mappers like " + mapper + ". Mapper doesn't support identical mappers with different generic params yet.");
    }

    /**
     * Linear search in which the first match wins. Unlike map, it checks the declared from/to pair
     * through matches rather than a value's runtime class. If nothing matches, it throws
     * IllegalStateException naming both types.
     */
    public final TypePairMatcher findMapper(Collection<TypePairMatcher> collection, KClass kFrom, KClass kTo) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(kFrom, "kFrom");
        Intrinsics.checkNotNullParameter(kTo, "kTo");
        TypePairMatcher typePairMatcher = null;
        Iterator<TypePairMatcher> it = collection.iterator();
        while (it.hasNext()) {
            TypePairMatcher candidate = it.next();
            if (candidate.matches(kFrom, kTo)) {
                typePairMatcher = candidate;
                break;
            }
        }
        if (typePairMatcher != null) {
            return typePairMatcher;
        }
        throw new IllegalStateException(("No mapping for types " + kFrom + " -> " + kTo).toString());
    }

    /**
     * Maps the value with the first mapper from its type, handing the mapper the named params.
     */
    @SafeVarargs
    public final <F, T> T map(F from, Pair<String, ?>... params) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Each Pair becomes a MappingParam in order. Duplicate keys are all kept, and getParam
        // later returns the first one whose type fits.
        List<MappingParam> list = new ArrayList<>();
        for (Pair<String, ?> param : params) {
            list.add(new MappingParam(param.getFirst(), param.getSecond()));
        }
        // Only the source side is tested, with isInstance, so a value of a subclass goes to the
        // first registered mapper for any of its supertypes. The result is cast to T without a
        // runtime check, so a wrong T shows up as a ClassCastException where the caller uses it.
        for (TypePairMatcher mapper : this.mappers) {
            if (mapper.getFrom().isInstance(from)) {
                return (T) mapper.apply(new MappingParams(list), from);
            }
        }
        throw new IllegalStateException(("No mapping from " + from.getClass().getName()).toString());
    }

    public final List<TypePairMatcher> getMappers() {
        return this.mappers;
    }

    /**
     * Inner, non-static class, so it can reach the registry's mappers for nested mapping while
     * serving one call's parameters.
     */
    public final class MappingParams implements MappingParamsProvider {
        public final List params;

        public MappingParams(List params) {
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
        }

        @Override
        public Object getParam(String key, KClass type) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(type, "type");
            MappingParam found = null;
            Iterator it = this.params.iterator();
            while (it.hasNext()) {
                MappingParam mappingParam = (MappingParam) it.next();
                // Both the key and the runtime type must match. A parameter under the right key
                // but of another type is skipped; for example, key id holding a String does not
                // satisfy a request for Int.
                if (Intrinsics.areEqual(mappingParam.getKey(), key) && type.isInstance(mappingParam.getValue())) {
                    found = mappingParam;
                    break;
                }
            }
            // A parameter whose value is null counts as absent and leads to the exception.
            Object value = found == null ? null : found.getValue();
            if (value != null) {
                return value;
            }
            throw new IllegalStateException(("No param of key '" + key + "' and type '" + type + "' is present").toString());
        }

        @Override
        public Object map(Object from, KClass kFrom, KClass kTo, List params) {
            Intrinsics.checkNotNullParameter(from, "from");
            Intrinsics.checkNotNullParameter(kFrom, "kFrom");
            Intrinsics.checkNotNullParameter(kTo, "kTo");
            Intrinsics.checkNotNullParameter(params, "params");
            // A nested mapping sees only the params passed here, not the outer call's params, and
            // it is chosen by declared kFrom/kTo through findMapper.
            return findMapper(getMappers(), kFrom, kTo).apply(new MappingParams(params), from);
        }
    }
}
