/*
 * Builds an IllegalArgumentException whose message names the rejected fragment, the composite
 * parent's simple class name and each allowed child type's simple name.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

class IllegalFragmentInstantiateException(
    fragmentName: String,
    parentClass: Class<*>,
    vararg allowedTypes: Class<*>
) : IllegalArgumentException(
    "Fragment: $fragmentName" +
            " - shouldn't be presented in composite fragment ${parentClass.simpleName}. " +
            "Allowed children are: ${allowedTypes.joinToString("") { "  ${it.simpleName}," }}"
)
