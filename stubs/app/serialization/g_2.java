package app.serialization;

import java.util.Map;

import kotlinx.serialization.KSerializer;

/**
 * Stand-in for kotlinx.serialization's SealedClassSerializer under its shrunk name: the serializers
 * of a sealed class's subclasses by serial name (e), from which its descriptor is built.
 */
public final class g_2 {
    public final Map<String, KSerializer<?>> e;

    public g_2(Map<String, KSerializer<?>> e) {
        this.e = e;
    }
}
