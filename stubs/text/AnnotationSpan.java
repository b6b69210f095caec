// Stand-in name for Compose's AnnotationSpan, as the renamed code reads the spans that
// HtmlConversion.TagHandler sets for <annotation> elements: an attribute's key and value.
package text;

public final class AnnotationSpan {
    public final String key;
    public final String value;

    public AnnotationSpan(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
