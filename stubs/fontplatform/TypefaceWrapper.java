// Stand-in name for Compose's AndroidTypefaceWrapper, as the renamed code wraps a platform typeface.
package fontplatform;

public final class TypefaceWrapper {
    public final android.graphics.Typeface typeface;

    public TypefaceWrapper(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
