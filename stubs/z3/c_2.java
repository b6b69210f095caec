// Stand-in name for a library's registry of scheduled runs by key, as the renamed code removes from it
// (a = the map, its own lock): a plain stand-in.
package z3;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final Map<String, Object> a = new HashMap<>();
}
