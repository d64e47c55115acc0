/*
 * Enumerates a position effect: OPENING, CLOSING, or UNDEFINED.
 */
package com.fenvetro.aurora.mobile.android.repos.history.model

enum class PositionEffectData {
    UNDEFINED, OPENING, CLOSING;
}
