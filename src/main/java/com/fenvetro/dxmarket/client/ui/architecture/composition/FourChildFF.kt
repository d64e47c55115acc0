/*
 * Abstract fragment factory with four covariant fragment type parameters used only as type tags;
 * it declares no members.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

abstract class FourChildFF<
        out F1 : Fragment,
        out F2 : Fragment,
        out F3 : Fragment,
        out F4 : Fragment> : FragmentFactory()
