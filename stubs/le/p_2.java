// Stand-in name for kotlin-reflect's deserialized property descriptor, as veldenia/ServiceLookup's
// merged lambda types it: a type only, no member is called.
package le;

public final class p_2 {
}
