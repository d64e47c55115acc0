/*
 * Composed-fragment contract whose child factory is typed by three covariant fragment types.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import androidx.fragment.app.Fragment

interface ThreeChildFragment<out F1 : Fragment, out F2 : Fragment, out F3 : Fragment> :
    ComposedFragment<ThreeChildFF<F1, F2, F3>>
