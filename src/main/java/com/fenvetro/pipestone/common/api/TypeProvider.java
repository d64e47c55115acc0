/*
 * Provides an integer id, parameterized by two type arguments.
 */
package com.fenvetro.pipestone.common.api;

public interface TypeProvider<X, Y> {

    int getId();

}
