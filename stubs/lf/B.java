// Stand-in name for OkHttp's ResponseBody, as the renamed code reads it (i = string): hands on to the real one.
package lf;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;

public final class B {
    public final ResponseBody body;

    public B(ResponseBody body) {
        this.body = body;
    }

    public String i() {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
