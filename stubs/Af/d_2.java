// Stand-in name for Retrofit's kotlinx.serialization converter's Serializer (a_2 = FromString over a string format),
// as the renamed code builds it: hands on to the app's own app.net.convert.SerializationFormat.JsonSerializationFormat.
package Af;

import Ne.l_2;

import app.net.convert.SerializationFormat;

public final class d_2 {
    private d_2() {
    }

    public static final class a_2 {
        public final SerializationFormat.JsonSerializationFormat format;

        public a_2(l_2 json) {
            this.format = new SerializationFormat.JsonSerializationFormat(json);
        }
    }
}
