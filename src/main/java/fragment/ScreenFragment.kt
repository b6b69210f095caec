package fragment

import layout.Layout

/** A screen's fragment: the layout that navigation shows and that widgets bind with. */
abstract class ScreenFragment : Layout()
