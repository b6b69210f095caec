// Stand-in name for Compose's SemanticsPropertiesKt, as app/closures' semantics blocks read its
// delegated properties' table ($$delegatedProperties; they set their keys directly, so it holds
// none).
package app.semantics;

import app.reflect.KProperty;

public final class SemanticsProperties {
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[0];

    private SemanticsProperties() {
    }
}
