package colors

import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.color.OverrideStatusBar

/** The content's theme: its default colours and the status bar override for a key chain. */
interface ColorsProvider {
    fun config(): DefaultColors

    fun statusBarOverride(keys: List<String>): OverrideStatusBar?
}
