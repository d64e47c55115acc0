/*
 * Reports every occurrence of a pattern, overlapping ones included, as start and exclusive end
 * indices.
 */
package com.fenvetro.dxmarket.client.extensions

/**
 * For "aaa" and pattern "aa" the callback gets (0, 2) then (1, 3); a pattern longer than the text
 * gives an empty range and no calls.
 */
inline fun <T : CharSequence> T.onEachSubstring(pattern: CharSequence, onSubstringFound: T.(Int, Int) -> Unit) {
    (0..(length - pattern.length)).forEach {
        if (pattern == substring(it until (it + pattern.length))) {
            onSubstringFound(it, it + pattern.length)
        }
    }
}

inline fun <T : CharSequence> T.onEachSubstringIgnoringCase(pattern: CharSequence, onSubstringFound: T.(Int, Int) -> Unit) {
    (0..(length - pattern.length)).forEach {
        if ((pattern.toString()).equals(substring(it until (it + pattern.length)), true)) {
            onSubstringFound(it, it + pattern.length)
        }
    }
}
