package app.norritia

import android.view.KeyEvent
import android.view.View

/** Keeps the back key from leaving the project switch while it runs: the key is taken and nothing happens. */
class BackKeyListener : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}
