package resolver

import app.lorroren.ColorResolverKt
import com.allevan.lorroren.color.Color
import themectx.ThemeContext

/** The content's colour for the key chain [keys], else [default]. */
fun resolveColor(context: ThemeContext, keys: List<String>, default: Color): Int =
    ColorResolverKt.resolveColor(context, ArrayList(keys), default)
