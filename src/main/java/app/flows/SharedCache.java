/*
 * Holds two static shared objects: a Mutex and an insertion-ordered LinkedHashMap.
 */
package app.flows;

import Le.e_2;

import java.util.LinkedHashMap;

public final class SharedCache {
    public static final kotlinx.coroutines.sync.Mutex provider = e_2.a();
    public static final LinkedHashMap cache = new LinkedHashMap();
}
