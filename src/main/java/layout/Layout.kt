package layout

import androidx.fragment.app.Fragment

/** A screen that a feature's initializer builds and navigation shows. */
abstract class Layout : Fragment()
