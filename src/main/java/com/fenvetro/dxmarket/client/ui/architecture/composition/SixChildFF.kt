/*
 * Abstract fragment factory with six covariant fragment type parameters used only as type tags; it
 * declares no members of its own.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

abstract class SixChildFF<
        out F1 : Fragment,
        out F2 : Fragment,
        out F3 : Fragment,
        out F4 : Fragment,
        out F5 : Fragment,
        out F6 : Fragment> : FragmentFactory()
