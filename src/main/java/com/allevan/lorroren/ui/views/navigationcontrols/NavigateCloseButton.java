package com.allevan.lorroren.ui.views.navigationcontrols;

/** The navigation controls' close button; the renamed code reads only its Compose stability flags (0: stable). */
public final class NavigateCloseButton {
    public static final int $stable = 0;

    private NavigateCloseButton() {
    }
}
