/*
 * An abstract coordinator for six fragment types. It binds ComposedCoordinator to SixChildFF over
 * F1 to F6 and implements SixChildFragment with the matching parameters in the same order, without
 * adding members.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.SixChildFF
import com.fenvetro.dxmarket.client.ui.architecture.composition.SixChildFragment

abstract class SixChildCoordinator<
    F1 : Fragment,
    F2 : Fragment,
    F3 : Fragment,
    F4 : Fragment,
    F5 : Fragment,
    F6 : Fragment
    > : ComposedCoordinator<SixChildFF<F1, F2, F3, F4, F5, F6>>(),
    SixChildFragment<F1, F2, F3, F4, F5, F6>
