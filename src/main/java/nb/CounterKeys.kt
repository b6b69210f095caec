package nb

import com.allevan.lorroren.counter.Counter

/** The key the maps module binds its counter of my locations under. */
object CounterKeys {
    @JvmField
    val counterKey = Counter.Key("Map.MyLocations")
}
