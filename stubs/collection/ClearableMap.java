package collection;

import androidx.collection.SimpleArrayMap;

/** androidx's SimpleArrayMap under the name the app's copy of the location client uses, extending the real one. */
public class ClearableMap<K, V> extends SimpleArrayMap<K, V> {
}
