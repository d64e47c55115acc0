/*
 * An abstract coordinator for three fragment types that binds ComposedCoordinator to
 * ThreeChildFF<F1, F2, F3> and implements ThreeChildFragment with those types, without adding
 * members.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.ThreeChildFF
import com.fenvetro.dxmarket.client.ui.architecture.composition.ThreeChildFragment

abstract class ThreeChildCoordinator<
    F1 : Fragment,
    F2 : Fragment,
    F3 : Fragment
    > : ComposedCoordinator<ThreeChildFF<F1, F2, F3>>(),
    ThreeChildFragment<F1, F2, F3>
