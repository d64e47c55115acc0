/*
 * An abstract coordinator for seven fragment types. It parameterizes ComposedCoordinator with
 * SevenChildFF over F1 to F7 and also implements SevenChildFragment with those same seven types,
 * without adding members.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.SevenChildFF
import com.fenvetro.dxmarket.client.ui.architecture.composition.SevenChildFragment

abstract class SevenChildCoordinator<
    F1 : Fragment,
    F2 : Fragment,
    F3 : Fragment,
    F4 : Fragment,
    F5 : Fragment,
    F6 : Fragment,
    F7 : Fragment
    > : ComposedCoordinator<SevenChildFF<F1, F2, F3, F4, F5, F6, F7>>(),
    SevenChildFragment<F1, F2, F3, F4, F5, F6, F7>
