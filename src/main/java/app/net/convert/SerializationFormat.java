/*
 * Defines the serialization operations the converters depend on: getting the json object, decoding
 * a response body and encoding a value as a request body. JsonSerializationFormat implements them
 * with an l_2 instance: json.c decodes and json.b encodes.
 */
package app.net.convert;

import Ne.j;
import Ne.l_2;

import hd.m_2;

import lf.B;
import lf.s_2;
import lf.x_2;
import lf.y_2;

public abstract class SerializationFormat {
    public abstract <T> T deserialize(Ne.a_2<? extends T> loader, B body);

    public abstract l_2 getJson();

    public abstract x_2 serialize(s_2 contentType, j saver, Object value);

    public static final class JsonSerializationFormat extends SerializationFormat {
        public final l_2 json;

        public JsonSerializationFormat(l_2 json) {
            this.json = json;
        }

        @Override
        public final <T> T deserialize(Ne.a_2<? extends T> loader, B body) {
            m_2.e(loader, "loader");
            m_2.e(body, "body");
            // The body is read through body.i() and then decoded with the given loader.
            return this.json.c(loader, body.i());
        }

        @Override
        public final l_2 getJson() {
            return this.json;
        }

        @Override
        public final x_2 serialize(s_2 contentType, j saver, Object value) {
            m_2.e(contentType, "contentType");
            m_2.e(saver, "saver");
            // The value is encoded with saver, and y_2.c pairs the result with the content type to
            // form the request body.
            return y_2.c(contentType, this.json.b(saver, value));
        }
    }
}
