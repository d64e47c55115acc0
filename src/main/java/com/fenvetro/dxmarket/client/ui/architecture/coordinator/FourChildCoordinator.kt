/*
 * An abstract coordinator for four fragment types. It binds ComposedCoordinator to FourChildFF<F1,
 * F2, F3, F4> and implements FourChildFragment with the same parameters, without adding members.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.FourChildFF
import com.fenvetro.dxmarket.client.ui.architecture.composition.FourChildFragment

abstract class FourChildCoordinator<
    F1 : Fragment,
    F2 : Fragment,
    F3 : Fragment,
    F4 : Fragment
    > : ComposedCoordinator<FourChildFF<F1, F2, F3, F4>>(),
    FourChildFragment<F1, F2, F3, F4>
