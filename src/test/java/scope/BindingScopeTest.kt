/*
 * Checks BindingScope through a ComponentRegistrar. Singletons are built once, and providers are
 * built on every resolve with the params passed in. The default qualifier names the same binding
 * as Unit, and resolving an unbound qualifier throws MissingBindingException.
 */
package scope

import dependency.DependencyHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import qualifiers.DefaultQualifier
import registration.BindingParams
import registry.ComponentRegistrar
import scopes.BindingScopeType

class BindingScopeTest {
    private val scope = BindingScope()
    private val registrar = ComponentRegistrar(scope)

    /**
     * Resolves StringBuilder under the given qualifier, wraps the extra arguments in BindingParams
     * and unwraps the result with DependencyHelper.unwrap.
     */
    private fun resolve(qualifier: Any = Unit, vararg params: Any?) =
        DependencyHelper.unwrap(scope.resolve(StringBuilder::class, qualifier, BindingParams(*params)))

    @Test
    fun singletonsBuildOnceAndProvidersOnEveryResolveWithTheirParams() {
        registrar.bind(StringBuilder::class, BindingScopeType.SINGLETON, Unit) { _, _ -> StringBuilder() }
        // The provider receives the BindingParams and builds from its first value, so
        // resolve("named", "b") gives a builder holding "b".
        registrar.bind(StringBuilder::class, BindingScopeType.PROVIDER, "named") { _, p -> StringBuilder((p as BindingParams).values[0] as String) }
        assertSame(resolve(), resolve())
        assertNotSame(resolve("named", "a"), resolve("named", "a"))
        assertEquals("b", resolve("named", "b").toString())
    }

    @Test
    fun theDefaultQualifierIsUnitAndAMissingBindingThrows() {
        registrar.bind(StringBuilder::class, BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE) { _, _ -> StringBuilder("x") }
        // The builder is bound under DefaultQualifier.INSTANCE but resolved with Unit, so the two
        // must name the same binding.
        assertEquals("x", resolve(Unit).toString())
        try {
            // Nothing is bound under "other", so this must throw. Reaching the next line fails the
            // test.
            resolve("other")
            throw AssertionError("resolved a missing binding")
        } catch (e: DependencyHelper.MissingBindingException) {
        }
    }
}
