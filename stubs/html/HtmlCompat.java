// Stand-in name for androidx.core's HtmlCompat, as the renamed code calls it: hands on to the real one.
package html;

import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {
    private HtmlCompat() {
    }

    public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return androidx.core.text.HtmlCompat.fromHtml(source, flags, imageGetter, tagHandler);
    }
}
