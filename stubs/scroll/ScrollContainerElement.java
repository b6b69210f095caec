// Stand-in name for Compose's scrolling container element, as the renamed code puts it before the
// scroll modifier (androidx.compose.foundation.f_2, the real verticalScroll, which holds it): the
// empty modifier.
package scroll;

public final class ScrollContainerElement extends ui.ModifierWrap {
    public static final ScrollContainerElement INSTANCE = new ScrollContainerElement();

    private ScrollContainerElement() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
