/*
 * An abstract coordinator for one fragment type, combining ComposedCoordinator over
 * SingleChildFF<F1> with SingleChildFragment<F1> and adding no members.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.SingleChildFF
import com.fenvetro.dxmarket.client.ui.architecture.composition.SingleChildFragment

abstract class SingleChildCoordinator<F1 : Fragment> : ComposedCoordinator<SingleChildFF<F1>>(),
    SingleChildFragment<F1>
