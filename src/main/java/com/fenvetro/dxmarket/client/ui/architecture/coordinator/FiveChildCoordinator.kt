/*
 * An abstract coordinator for five fragment types that fixes ComposedCoordinator's type argument
 * to FiveChildFF over F1 to F5 and implements FiveChildFragment with the same types, without
 * adding members.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.FiveChildFF
import com.fenvetro.dxmarket.client.ui.architecture.composition.FiveChildFragment

abstract class FiveChildCoordinator<
    F1 : Fragment,
    F2 : Fragment,
    F3 : Fragment,
    F4 : Fragment,
    F5 : Fragment
    > : ComposedCoordinator<FiveChildFF<F1, F2, F3, F4, F5>>(),
    FiveChildFragment<F1, F2, F3, F4, F5>
