/*
 * Binds one timeline entry's title and time text into a TimelineItemBinding, and builds the
 * background drawable an entry can use. Typefaces and colors are lazy properties, each fetched
 * through get with a TimelineItemStyleKey the first time it is used, then kept for the life of the
 * holder. bind picks the featured or the regular set from item.featured, for the title and the
 * subtitle alike. Text sizes are read from Theme.current on every bind. createBackgroundDrawable
 * does not depend on bind: it returns either a pressed/enabled state list of layered gradients or,
 * in quick report mode, one stroked rectangle.
 */
package com.allevan.event.scheduleItem.ui.timeline

import Ce.x_2
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.performance.AppContextProvider
import color.resolveColor
import com.allevan.event.R
import com.allevan.lorroren.textstyle.subsystem.TextStyle
import databinding.TimelineItemBinding
import dimension.dp
import dimension.floatDp
import app.theme.StateColorSet
import theme.Theme
import app.timezone.TimeZoneProvider
import java.time.format.FormatStyle

internal class TimelineItemViewHolder(
    private val binding: TimelineItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both the featured and the regular values are kept because a recycled holder may be bound to
     * either kind of item; each lazy is only resolved when a bind first needs it.
     */
    private val featuredTitleTypeface: Typeface
            by lazy { get(TimelineItemStyleKey.SelectedTitleFont) }
    private val titleTypeface: Typeface
            by lazy { get(TimelineItemStyleKey.TitleFont) }
    private val featuredTitleColor: Int
            by lazy { get(TimelineItemStyleKey.SelectedTitleColor) }
    private val titleColor: Int
            by lazy { get(TimelineItemStyleKey.TitleColor) }

    private val featuredSubtitleTypeface: Typeface
            by lazy { get(TimelineItemStyleKey.SelectedDetailFont) }
    private val subtitleTypeface: Typeface
            by lazy { get(TimelineItemStyleKey.DetailFont) }
    private val featuredSubtitleColor: Int
            by lazy { get(TimelineItemStyleKey.SelectedDetailColor) }
    private val subtitleColor: Int
            by lazy { get(TimelineItemStyleKey.DetailColor) }

    /**
     * Builds an item background from the state colors and the preview color. In normal mode it
     * returns a StateListDrawable whose two states each get their own layered drawable from
     * preview_with_background_drawable. In quick report mode it returns a plain rectangle with a
     * background fill and a preview-colored border.
     */
    fun createBackgroundDrawable(
        background: StateColorSet,
        previewAreaColor: Int,
        isQuickReportMode: Boolean
    ): Drawable {
        return if (!isQuickReportMode) {
            // mutate gives this drawable its own state, so setting colors below does not change
            // other drawables loaded from the same resource.
            val previewWithBackgroundDrawable = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.preview_with_background_drawable
            )?.mutate() as LayerDrawable

            val previewGradientDrawable =
                previewWithBackgroundDrawable.findDrawableByLayerId(R.id.preview) as GradientDrawable
            // With three colors a GradientDrawable places them at 0, 0.5 and 1, so the preview
            // color is solid for the first half and fades to transparent over the second half,
            // along the direction set in the resource.
            previewGradientDrawable.colors =
                intArrayOf(
                    previewAreaColor,
                    previewAreaColor,
                    Color.TRANSPARENT
                )

            val backgroundGradientDrawable =
                previewWithBackgroundDrawable.findDrawableByLayerId(R.id.background) as GradientDrawable
            // The normal-state background fill uses the "normal" entry of the StateColorSet, with
            // normalColor() passed as the second argument to resolveColor, and the same
            // half-solid, half-fading spread as the preview layer.
            backgroundGradientDrawable.colors = intArrayOf(
                resolveColor(
                    AppContextProvider.get(),
                    background.colorFor("normal"),
                    background.normalColor()
                ),
                resolveColor(
                    AppContextProvider.get(),
                    background.colorFor("normal"),
                    background.normalColor()
                ),
                Color.TRANSPARENT
            )

            // A second, separately mutated instance is needed because the pressed state uses
            // different background colors; reusing the first instance would give both states the
            // same colors.
            val pressedPreviewWithBackgroundDrawable = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.preview_with_background_drawable
            )?.mutate() as LayerDrawable

            val pressedPreviewGradientDrawable =
                pressedPreviewWithBackgroundDrawable.findDrawableByLayerId(R.id.preview) as GradientDrawable
            pressedPreviewGradientDrawable.colors =
                intArrayOf(
                    previewAreaColor,
                    previewAreaColor,
                    Color.TRANSPARENT
                )

            val pressedBackgroundGradientDrawable =
                pressedPreviewWithBackgroundDrawable.findDrawableByLayerId(R.id.background) as GradientDrawable
            pressedBackgroundGradientDrawable.colors = intArrayOf(
                resolveColor(
                    AppContextProvider.get(),
                    background.colorFor("pressed"),
                    background.pressedColor()
                ),
                resolveColor(
                    AppContextProvider.get(),
                    background.colorFor("pressed"),
                    background.pressedColor()
                ),
                Color.TRANSPARENT
            )

            // StateListDrawable uses the first state that matches, in the order added. A pressed
            // view is usually enabled too, so pressed must be added first, or the enabled drawable
            // would always win.
            StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_pressed),
                    pressedPreviewWithBackgroundDrawable
                )
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    previewWithBackgroundDrawable
                )
            }
        } else {
            // Quick report mode: one flat fill from defaultColor(), a 1dp border in the preview
            // color and 4dp corners, the same for every state.
            GradientDrawable().apply {
                setColor(
                    background.defaultColor()
                )
                setStroke(1f.dp, previewAreaColor)
                cornerRadius = 4f.floatDp
            }.mutate()
        }
    }

    fun bind(
        item: TimelineAdapter.TimelineEvent,
        timeZoneProvider: TimeZoneProvider
    ) {
        binding.title.apply {
            text = item.title
            // Featured items use the selected title font and color and the featured text style;
            // others use the regular ones.
            if (item.featured) {
                setTextColor(featuredTitleColor)
                setTypeface(featuredTitleTypeface)
                setTextSize(
                    Theme.current.textStyles.featured.textStyle("title", TextStyle.Name.headlineM).size
                )
            } else {
                setTextColor(titleColor)
                setTypeface(titleTypeface)
                setTextSize(
                    Theme.current.textStyles.regular.textStyle("title", TextStyle.Name.headlineM).size
                )
            }
        }

        // The start text comes from x_2.y with FormatStyle.SHORT and the provider's zone id.
        val start = x_2.y(item.start, null, FormatStyle.SHORT, timeZoneProvider.zoneId())
        // When item.end is null, stopLiteral is empty and the subtitle shows only the start.
        // Otherwise the end text is appended after " - ".
        val stopLiteral = item.end?.let { stop ->
            " - " + x_2.y(stop, null, FormatStyle.SHORT, timeZoneProvider.zoneId())
        }
            ?: ""

        val time = start.plus(stopLiteral)
        binding.subtitle.apply {
            text = time
            // The same featured/regular choice as for the title, here with the detail font and
            // color and the bodyS style.
            if (item.featured) {
                setTextColor(featuredSubtitleColor)
                setTypeface(featuredSubtitleTypeface)
                setTextSize(
                    Theme.current.textStyles.featured.textStyle("subtitle", TextStyle.Name.bodyS).size
                )
            } else {
                setTextColor(subtitleColor)
                setTypeface(subtitleTypeface)
                setTextSize(
                    Theme.current.textStyles.regular.textStyle("subtitle", TextStyle.Name.bodyS).size
                )
            }
        }
    }
}
