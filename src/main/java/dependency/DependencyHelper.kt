/*
 * Turns a container lookup result into its value; every accessor goes through unwrap, which throws
 * MissingBindingException when the lookup found nothing.
 */
package dependency

import scope.Resolved

object DependencyHelper {
    /**
     * The exception message names the lookup's key.
     */
    class MissingBindingException(key: String) : IllegalStateException("No binding for $key")

    /** The resolved value; throws when nothing was bound under the type and qualifier. */
    @JvmStatic
    fun unwrap(resolved: Resolved): Any? {
        if (!resolved.found) throw MissingBindingException(resolved.key)
        /**
         * A found binding can still hold null, because only found decides whether unwrap throws.
         */
        return resolved.value
    }

    @JvmStatic
    fun get(resolved: Resolved): Any? = unwrap(resolved)

    /**
     * resolve casts first, so an argument that is not a Resolved throws ClassCastException before
     * the found check.
     */
    @JvmStatic
    fun resolve(resolved: Any?): Any? = unwrap(resolved as Resolved)

    @JvmStatic
    fun require(resolved: Resolved): Any? = unwrap(resolved)

    @JvmStatic
    fun requireValue(resolved: Resolved): Any? = unwrap(resolved)

    @JvmStatic
    fun instance(resolved: Resolved): Any? = unwrap(resolved)

    @JvmStatic
    fun resolved(resolved: Resolved): Any? = unwrap(resolved)
}
