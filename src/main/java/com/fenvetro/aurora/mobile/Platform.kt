/*
 * Exposes a fixed platform name, which is always "Android" here.
 */
package com.fenvetro.aurora.mobile

class Platform {
    val name: String = "Android"
}
