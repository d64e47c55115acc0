/*
 * Builds a greeting from the platform name, for example "Hello, Android!".
 */
package com.fenvetro.aurora.mobile

class Greeter {
    fun greet(): String {
        return "Hello, ${Platform().name}!"
    }
}
