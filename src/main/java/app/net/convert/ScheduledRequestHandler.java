/*
 * Serves two roles, chosen by constructor. In the first, it converts an outgoing object into a
 * request body using a content type, a serializer and a format. In the second, its fields hold a
 * registry, a key and a scheduled future, and c tears down that registration.
 */
package app.net.convert;

import Ne.j;

import d4.d_2;
import d4.i_2;

import hd.m_2;

import java.util.concurrent.ScheduledFuture;

import kotlinx.serialization.KSerializer;

import lf.s_2;

import z3.c_2;

import zf.h_2;

public final class ScheduledRequestHandler implements h_2, d_2 {
    public final Object format;
    public final Object saver;
    public final Object contentType;

    public ScheduledRequestHandler(s_2 contentType, KSerializer saver, SerializationFormat serializer) {
        m_2.e(contentType, "contentType");
        m_2.e(serializer, "serializer");
        this.contentType = contentType;
        this.saver = saver;
        this.format = serializer;
    }

    /**
     * In this role the field names do not match their contents: contentType holds the registry,
     * saver holds the key and format holds the future.
     */
    public ScheduledRequestHandler(c_2 registry, String key, ScheduledFuture future) {
        this.contentType = registry;
        this.saver = key;
        this.format = future;
    }

    @Override
    public Object convert(Object obj) {
        return ((SerializationFormat) this.format).serialize((s_2) this.contentType, (j) this.saver, obj);
    }

    @Override
    public void c(i_2 subscription) {
        c_2 registry = (c_2) this.contentType;
        String key = (String) this.saver;
        ScheduledFuture future = (ScheduledFuture) this.format;

        // The map is changed while holding its lock, so other code that locks registry.a never
        // sees a half-finished removal.
        synchronized (registry.a) {
            registry.a.remove(key);
        }
        // Passing false lets a task that is already running finish instead of interrupting it.
        future.cancel(false);
    }
}
