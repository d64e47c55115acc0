/*
 * Hosts a Fragment whose view is inflated from the content_fragment layout resource.
 */
package app.ui

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.library.R

class ContentFragment : Fragment(R.layout.content_fragment)
