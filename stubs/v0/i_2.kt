// Stand-in name for Compose's ContentScale, as the renamed code reads its companion's scales
// (a_2.a = Crop, a_2.c = FillWidth, typed as its own class i_2$a_2$b): each hands on to the real one.
package v0

import androidx.compose.ui.layout.ContentScale

interface i_2 : ContentScale {
    class Scale(real: ContentScale) : i_2, ContentScale by real

    class a_2 {
        companion object {
            @JvmField
            val a: i_2 = Scale(ContentScale.Crop)

            @JvmField
            val c: `i_2$a_2$b` = `i_2$a_2$b`(ContentScale.FillWidth)
        }
    }
}

class `i_2$a_2$b`(real: ContentScale) : i_2, ContentScale by real
