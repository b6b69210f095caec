package com.allevan.lorroren.counter;

import kotlinx.serialization.json.JsonElement;

/**
 * Finds the counter bound under a key, built with the given params, or null when none can be had.
 */
public interface CounterSource {
    Counter<?> resolve(Counter.Key key, JsonElement params);
}
