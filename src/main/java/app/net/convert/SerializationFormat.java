package app.net.convert;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;

import hd.m_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public abstract class SerializationFormat {
    public abstract <T> T deserialize(kotlinx.serialization.DeserializationStrategy<? extends T> loader, ResponseBody body) throws java.io.IOException;

    public abstract StringFormat getJson();

    public abstract RequestBody serialize(MediaType contentType, SerializationStrategy saver, Object value);

    public static final class JsonSerializationFormat extends SerializationFormat {
        public final StringFormat json;

        public JsonSerializationFormat(StringFormat json) {
            this.json = json;
        }

        @Override
        public final <T> T deserialize(kotlinx.serialization.DeserializationStrategy<? extends T> loader, ResponseBody body) throws java.io.IOException {
            m_2.e(loader, "loader");
            m_2.e(body, "body");
            // The whole body is handed to json.c in a single call.
            return this.json.decodeFromString(loader, body.string());
        }

        @Override
        public final StringFormat getJson() {
            return this.json;
        }

        @Override
        public final RequestBody serialize(MediaType contentType, SerializationStrategy saver, Object value) {
            m_2.e(contentType, "contentType");
            m_2.e(saver, "saver");
            // The encoded value is wrapped in a body labelled with the given content type.
            return RequestBody.create(contentType, this.json.encodeToString(saver, value));
        }
    }
}
