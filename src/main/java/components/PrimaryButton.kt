/*
 * Bridges the kit's own button types to Material 3. It wraps the click, unwraps the modifier,
 * turns four Long colour values into Compose colours and invokes the wrapped composable content.
 */
@file:JvmName("PrimaryButtonKt")

package components

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** The kit's primary button: a filled button in [colors], showing [content]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PrimaryButton(onClick: Function0<*>, colors: material.ButtonColors, modifier: ui.Modifier, content: lambdas.ComposableLambda) {
    // Colours are reinterpreted as ULong bit patterns, not ARGB ints, so the Longs must already
    // hold Compose's packed colour value. The content is called with the current composer and 0 as
    // its second argument.
    Button(
        onClick = { onClick() },
        modifier = ui.unwrap(modifier),
        colors = androidx.compose.material3.ButtonDefaults.buttonColors(
            Color(colors.containerColor.toULong()), Color(colors.contentColor.toULong()),
            Color(colors.disabledContainerColor.toULong()), Color(colors.disabledContentColor.toULong()),
        ),
    ) {
        (content.real as Function2<Any?, Int, Any?>).invoke(currentComposer, 0)
    }
}
