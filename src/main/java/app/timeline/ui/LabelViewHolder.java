/*
 * Holds a label binding for the timeline and styles its text on bind. bind makes the item wrap its
 * content width and match its parent's height. It then colors and styles the label from the
 * theme's stage label entries.
 */
package app.timeline.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.performance.AppContextProvider;

import app.lorroren.ColorResolver;

import colortheme.ColorTheme;

import com.allevan.lorroren.color.ColorGroup;
import com.allevan.lorroren.textstyle.subsystem.TextStyle;

import databinding.LabelBinding;

import java.util.ArrayList;

import resolution.BaseScope;

import textstyling.TextStylingKt;

import textstyles.TextStyleTheme;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public final LabelBinding binding;

    public LabelViewHolder(LabelBinding labelBinding) {
        super(labelBinding.root);
        this.binding = labelBinding;
    }

    public final void bind() {
        this.itemView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        TextView textView = this.binding.label;
        ColorGroup colorGroup = ColorTheme.theme.timeline.stageLabel;
        BaseScope scope = AppContextProvider.scope();
        ArrayList keys = colorGroup.keysFor("label");
        textView.setTextColor(ColorResolver.resolve(scope, keys, ColorGroup.Companion.defaults().text.primary));
        TextStylingKt.applyTextStyle(textView, TextStyleTheme.theme.timeline.stageLabel.get("label", TextStyle.Preset.headlineM));
        // 17 is Gravity.CENTER, which centers the text both horizontally and vertically.
        textView.setGravity(17);
    }
}
