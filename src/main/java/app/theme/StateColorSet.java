/*
 * Base color group for controls with normal, pressed and selected looks: subclasses supply the
 * default colors and providers, and this class resolves them by key against the current app
 * context or inside a composition group. stateList turns them into an Android ColorStateList,
 * choosing by kind between a pressed-based list and a selectable one.
 */
package app.theme;

import android.content.res.ColorStateList;

import app.lorroren.ColorResolverKt;
import app.performance.AppContextProvider;

import colorstates.StateLists;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.Color;

import composition.GroupComposer;

import functions.Producer;

public abstract class StateColorSet extends BaseColors {
    /**
     * 0 selects the normal/pressed state list; any other value selects normal/selected.
     */
    public final int kind;

    public abstract Color normalColor();

    public abstract Producer normalProvider();

    public abstract Color pressedColor();

    public abstract Color selectedColor();

    public abstract Producer selectedProvider();

    public StateColorSet(BaseColors baseColors, int kind) {
        super(baseColors);
        this.kind = kind;
    }

    public int resolveNormal() {
        return ColorResolverKt.resolveColor(AppContextProvider.current(), collectKeys("normal"), normalColor());
    }

    public long composeNormal(GroupComposer composer) {
        // Each compose method wraps its lookup in its own group with a fixed key and ends it
        // before returning, so starts and ends stay paired.
        composer.startGroup(1237809892);
        long resolveColor = resolveColor("normal", normalProvider(), composer);
        composer.endGroup();
        return resolveColor;
    }

    public int resolveSelected() {
        return ColorResolverKt.resolveColor(AppContextProvider.current(), collectKeys("selected"), selectedColor());
    }

    public long composeSelected(GroupComposer composer) {
        composer.startGroup(1679552932);
        long resolveColor = resolveColor("selected", selectedProvider(), composer);
        composer.endGroup();
        return resolveColor;
    }

    public ColorStateList stateList() {
        switch (this.kind) {
            case 0:
                int[] colors = {ColorResolverKt.resolveColor(AppContextProvider.current(), collectKeys("normal"), normalColor()), ColorResolverKt.resolveColor(AppContextProvider.current(), collectKeys("pressed"), pressedColor())};
                // A ColorStateList uses the first matching row and colors[i] pairs with states[i],
                // so unpressed views get the normal color and pressed ones the pressed color.
                int[][] states = {{-android.R.attr.state_pressed}, {android.R.attr.state_pressed}};
                return new ColorStateList(states, colors);
            default:
                return StateLists.selectable(resolveNormal(), resolveSelected());
        }
    }
}
