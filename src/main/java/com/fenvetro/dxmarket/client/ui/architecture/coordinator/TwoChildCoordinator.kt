/*
 * An abstract coordinator for two fragment types. It joins ComposedCoordinator over TwoChildFF<F1,
 * F2> with TwoChildFragment<F1, F2> and adds no members.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.TwoChildFF
import com.fenvetro.dxmarket.client.ui.architecture.composition.TwoChildFragment

abstract class TwoChildCoordinator<
    F1 : Fragment,
    F2 : Fragment
    > : ComposedCoordinator<TwoChildFF<F1, F2>>(),
    TwoChildFragment<F1, F2>
