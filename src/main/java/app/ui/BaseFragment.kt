package app.ui

import androidx.fragment.app.Fragment

/**
 * The type parameter F is not used in the class body.
 */
@Suppress("unused")
abstract class BaseFragment<F : Fragment> : StateHolder<BaseFragmentState>(), BaseFragmentContract
