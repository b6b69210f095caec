// Stand-in name for OkHttp's RequestBody, as the renamed code builds it (c = create from a media type and
// a string): the real one's subclass, handing on to it.
package lf;

import okhttp3.RequestBody;

public abstract class y_2 extends RequestBody {
    public static x_2 c(s_2 contentType, String content) {
        return new x_2(RequestBody.create(contentType.mediaType, content));
    }
}
