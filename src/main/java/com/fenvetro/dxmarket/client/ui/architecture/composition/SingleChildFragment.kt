/*
 * Composed-fragment contract whose child factory is typed by one covariant fragment type.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import androidx.fragment.app.Fragment

interface SingleChildFragment<out F : Fragment> : ComposedFragment<SingleChildFF<F>>
