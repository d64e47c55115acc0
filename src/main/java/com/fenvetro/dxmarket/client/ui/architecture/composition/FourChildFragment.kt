/*
 * Composed-fragment contract whose child factory is typed by four covariant fragment types.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import androidx.fragment.app.Fragment

interface FourChildFragment<out F1 : Fragment, out F2 : Fragment, out F3 : Fragment, out F4 : Fragment> : ComposedFragment<FourChildFF<F1, F2, F3, F4>>
