package app.ui

import androidx.fragment.app.Fragment

/**
 * Keeps no state of its own. The layout comes entirely from the resource id passed to the
 * constructor.
 */
class ContentFragment : Fragment(LayoutIds.contentFragment)
