// Stand-in name for Compose's Composer, as app.theme.StateColorSet calls it (startGroup/endGroup
// open and close a replace group).
package composition;

public interface GroupComposer extends runtime.Composer {
    default void startGroup(int key) {
        startReplaceGroup(key);
    }

    default void endGroup() {
        endReplaceGroup();
    }
}
