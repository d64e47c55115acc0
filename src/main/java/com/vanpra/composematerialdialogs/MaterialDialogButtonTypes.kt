/*
 * Lists dialog button kinds, each carrying the string used as its test tag.
 */
package com.vanpra.composematerialdialogs

internal enum class MaterialDialogButtonTypes(val testTag: String) {
    Text("text"),
    Positive("positive"),
    Negative("negative"),
    Accessibility("accessibility");
}
