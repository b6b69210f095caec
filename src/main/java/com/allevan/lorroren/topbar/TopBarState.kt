package com.allevan.lorroren.topbar

import com.allevan.lorroren.ui.views.navigationcontrols.KibaToolbar
import kotlinx.serialization.Serializable

/**
 * Represents the state of the top bar.
 */
@Serializable
public data class TopBarState<out Action>(
    public val buttons: List<TopBarButton<Action>>,
) {
    /**
     * Represents a button that is displayed on the top bar.
     *
     * @property title The title of the button.
     * @property icon The icon of the button.
     * @property iconResource Local drawable resource used as icon.
     * @property side The side of the top bar on which the button will be displayed.
     * @property shouldColor Whether the button's icon should be colored or not.
     * @property accessibilityLabel Label added for accessibility.
     * @property id Optional id for the button.
     * @property onClick Action triggered on click.
     */
    @Serializable
    public data class TopBarButton<out Action>(
        public val title: String?,
        public val icon: String?,
        public val iconResource: Int?,
        public val side: KibaToolbar.Side,
        public val shouldColor: Boolean = true,
        public val accessibilityLabel: String? = null,
        public val id: Int? = null,
        public val onClick: Action,
    )
}
