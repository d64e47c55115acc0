/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenvetro.aurora.wl;

public final class App_ComponentTreeDeps {

}
