/*
 * Shows the signup screen as a Hilt-injected fragment whose layout is fragment_signup, and defines
 * the callbacks a host implements to handle its navigation.
 */
package com.fenvetro.dxmarket.client.ui.login.signup

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.FragmentSignupBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupFragment : Hilt_SignupFragment(R.layout.fragment_signup) {
    /**
     * Bound lazily to the fragment's view, so it is usable only while that view exists.
     */
    private val binding by viewBinding(FragmentSignupBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    interface SignupNavigationDelegate {
        fun onAlreadyHaveAccountClick()

        fun onSignupClick(url: String)
    }
}
