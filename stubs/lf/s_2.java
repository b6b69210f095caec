// Stand-in name for OkHttp's MediaType, as the renamed code parses it (a_2.a = get): hands on to the real one.
package lf;

import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class s_2 {
    /** The type/subtype pattern, as OkHttp's MediaType holds it. */
    public static final Pattern d = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final MediaType mediaType;

    public s_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static final class a_2 {
        public static s_2 a(String value) {
            return new s_2(MediaType.get(value));
        }
    }
}
