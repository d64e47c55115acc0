/*
 * Adds extra lookup types to a definition entry. Each added type is appended to the definition's
 * secondary types and registered in the entry's module, pointing at the same factory. The
 * registration key is built from the type name, the qualifier value and the scope qualifier.
 */
package app.ui;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScopeKeys {
    public static final DefinitionEntry addScope(DefinitionEntry scope, NamedValue clazz) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        scope.getFactory().getDefinition().setSecondaryTypes(ListUtils2.plus((Collection) scope.getFactory().getDefinition().getSecondaryTypes(), clazz));
        Qualifier preference = scope.getFactory().getDefinition().getQualifier();
        Qualifier originTypeIdentifier = scope.getFactory().getDefinition().getScopeQualifier();
        String preferenceValue = preference != null ? preference.getValue() : null;
        // The key is typeName:qualifierValue:scopeQualifier; a type named Foo with no qualifier
        // and a scope qualifier printing as S gives Foo::S. A null scope qualifier is concatenated
        // as the text null.
        scope.getModule().saveMapping(TypeNameCache.nameOf(clazz) + ':' + (preferenceValue != null ? preferenceValue : "") + ':' + originTypeIdentifier, scope.getFactory());
        return scope;
    }

    public static final DefinitionEntry addScopes(DefinitionEntry scope, NamedValue[] classes) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(classes, "classes");
        Definition definition = scope.getFactory().getDefinition();
        // Secondary types are extended once with the whole array before the loop registers one
        // mapping per class, so an empty array registers no mappings but still returns the entry.
        definition.setSecondaryTypes(ListUtils2.plusAll((Collection) definition.getSecondaryTypes(), classes));

        for (NamedValue clazz : classes) {
            Qualifier preference = scope.getFactory().getDefinition().getQualifier();
            Qualifier originTypeIdentifier = scope.getFactory().getDefinition().getScopeQualifier();
            String preferenceValue = preference != null ? preference.getValue() : null;
            scope.getModule().saveMapping(TypeNameCache.nameOf(clazz) + ':' + (preferenceValue != null ? preferenceValue : "") + ':' + originTypeIdentifier, scope.getFactory());
        }

        return scope;
    }
}
