/*
 * Composed-fragment contract whose child factory is typed by two covariant fragment types.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import androidx.fragment.app.Fragment

interface TwoChildFragment<out F1 : Fragment, out F2 : Fragment> : ComposedFragment<TwoChildFF<F1, F2>>
