package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.SingleChildFF
import com.fenvetro.dxmarket.client.ui.architecture.composition.SingleChildFragment

/**
 * A coordinator with one screen F shown in its nested nav host: module builds F (and the nav host)
 * for the child fragment manager, so restored children get their constructor arguments too.
 */
abstract class BaseFragment<F : Fragment> : BaseCoordinator(), SingleChildFragment<F> {

    abstract val module: Lazy<SingleChildFF<F>>

    override val fragmentFactory: Lazy<SingleChildFF<F>>
        get() = module

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, which restores the child fragments.
        childFragmentManager.fragmentFactory = module.value
        super.onCreate(savedInstanceState)
    }
}
