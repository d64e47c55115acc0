/*
 * Abstract fragment factory with five covariant fragment type parameters used only as type tags;
 * it adds nothing to FragmentFactory.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

abstract class FiveChildFF<
        out F1 : Fragment,
        out F2 : Fragment,
        out F3 : Fragment,
        out F4 : Fragment,
        out F5 : Fragment> : FragmentFactory()
