/*
 * Composed-fragment contract whose child factory is typed by five fragment types; covariance lets
 * a more specific factory fill it.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import androidx.fragment.app.Fragment

interface FiveChildFragment<
        out F1 : Fragment,
        out F2 : Fragment,
        out F3 : Fragment,
        out F4 : Fragment,
        out F5 : Fragment> : ComposedFragment<FiveChildFF<F1, F2, F3, F4, F5>>
