/*
 * Abstract fragment factory tagged with one covariant fragment type; it declares no members.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

abstract class SingleChildFF<out F1 : Fragment> : FragmentFactory()
