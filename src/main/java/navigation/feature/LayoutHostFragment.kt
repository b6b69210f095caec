package navigation.feature

import androidx.fragment.app.Fragment

/** A screen that hosts layouts; LayoutNavigation.findHostFragment stops at the nearest one. */
abstract class LayoutHostFragment : Fragment()
