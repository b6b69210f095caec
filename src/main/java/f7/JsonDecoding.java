package f7;

/** Named in JSON decoding-failure messages. */
public final class JsonDecoding {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
