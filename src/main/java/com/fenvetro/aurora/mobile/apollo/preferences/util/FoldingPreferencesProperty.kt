package com.fenvetro.aurora.mobile.apollo.preferences.util

/**
 * If implemented, is a persistent namespace preferences storage
 */
interface FoldingPreferencesProperty<Type : Any> : PreferencesProperty<Type> {

    /**
     * Returns a child property scoped under this one, which allows nested namespaces such as
     * parent[child][grandchild].
     */
    operator fun <Subtype : Any> get(subKey: PreferencesKey<Subtype>): FoldingPreferencesProperty<Subtype>
}
