package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/**
 * A fragment that hosts a nested NavHostFragment and routes back presses through its own callback
 * while its view is alive. The nav host lives in a container with the id given to
 * lazyNavController.
 */
abstract class BaseCoordinator : Fragment() {

    abstract val navControllerLazy: Lazy<NavController>

    abstract val backPressedCallbackLazy: Lazy<OnBackPressedCallback>

    val navController: NavController
        get() = navControllerLazy.value

    @IdRes
    internal var navHostId: Int = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (navHostId == View.NO_ID) return super.onCreateView(inflater, container, savedInstanceState)
        return FragmentContainerView(inflater.context).apply { id = navHostId }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host is added once; after a configuration change the restored one is kept.
        if (navHostId != View.NO_ID && childFragmentManager.findFragmentById(navHostId) == null) {
            childFragmentManager.beginTransaction()
                .replace(navHostId, NavHostFragment())
                .commitNow()
        }
        // Tied to the view lifecycle, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallbackLazy.value)
    }
}

/**
 * The nav controller of the NavHostFragment this coordinator keeps in the container with the given
 * id; read only once the view exists.
 */
fun BaseCoordinator.lazyNavController(@IdRes navHostId: Int): Lazy<NavController> {
    this.navHostId = navHostId
    return lazy { (childFragmentManager.findFragmentById(navHostId) as NavHostFragment).navController }
}

/**
 * An enabled back callback that hands every back press to the handler.
 */
fun backPressedCallback(handler: () -> Unit): OnBackPressedCallback =
    object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handler()
        }
    }

fun BaseCoordinator.navigate(directions: NavDirections) {
    navController.navigate(directions)
}
