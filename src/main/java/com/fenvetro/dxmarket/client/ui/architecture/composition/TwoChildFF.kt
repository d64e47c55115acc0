/*
 * Abstract fragment factory with two covariant fragment type parameters used only as type tags.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

abstract class TwoChildFF<out F1 : Fragment, out F2 : Fragment> : FragmentFactory()
