/*
 * Reads the night bits of the context's configuration: only night-yes gives DARK, any other value
 * gives LIGHT.
 */
package display

import android.content.Context
import android.content.res.Configuration

enum class DisplayMode {
    LIGHT,
    DARK;

    companion object {
        fun from(context: Context): DisplayMode =
            if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) DARK else LIGHT
    }
}
