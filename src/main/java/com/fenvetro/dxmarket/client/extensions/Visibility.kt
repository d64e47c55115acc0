/*
 * Three visibility states that setVisibility maps to View constants.
 */
package com.fenvetro.dxmarket.client.extensions

enum class Visibility {
    Visible, Invisible, Gone
}
