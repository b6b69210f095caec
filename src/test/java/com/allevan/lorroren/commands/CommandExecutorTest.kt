/*
 * Tests command routing through a test-only Echo command, bound under Test.Echo before each test,
 * which records each text it runs in seen. One test starts the launcher with an execute route and
 * waits until Echo has run. The other calls CommandHandler directly and checks three failures: bad
 * parameters raise CommandParseException, a command that throws is logged, and an unknown key
 * throws and is logged.
 */
package com.allevan.lorroren.commands

import android.content.Intent
import android.os.Looper
import app.commands.CommandHandler
import app.commands.CommandParseException
import app.commands.CommandPredicate
import app.commands.CommandPredicateBase
import com.allevan.app.LauncherActivity
import condition.ConditionValue
import java.util.Collections
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import navigation.Origin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import registry.ComponentRegistrar
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class CommandExecutorTest {
    /**
     * Texts that Echo has run, in order, kept in a synchronized list.
     */
    private val seen = Collections.synchronizedList(ArrayList<String>())

    @Serializable
    data class EchoParams(val text: String) : ConditionValue<EchoParams> {
        // Gives the condition framework this class's generated serializer.
        override fun valueSerializer(): KSerializer<EchoParams> = serializer()
    }

    /** A command with parameters; "fail" fails while it runs. */
    inner class Echo : CommandPredicateBase(0) {
        /**
         * Decoding throws for JSON without "text", such as {"txt":1}, which the second test
         * expects to surface as CommandParseException.
         */
        override fun parseParams(jsonParams: JsonElement): ConditionValue<*> = Json.decodeFromJsonElement(EchoParams.serializer(), jsonParams)

        override fun evaluateParams(actualParams: ConditionValue<*>, origin: Origin): Fe.l_2<*> {
            val text = (actualParams as EchoParams).text
            // check throws IllegalStateException for "fail", and that case is expected to end up
            // only in the log.
            check(text != "fail") { "echo failed" }
            seen.add(text)
            return Fe.l_2(true, 0)
        }

        override fun defaultResult(origin: Origin): Fe.l_2<*> = Fe.l_2(false, 0)
    }

    @Before
    fun bindEcho() {
        // Bound as PROVIDER, so each resolve builds a new Echo; the key gives only a name, and the
        // missing-key message shows such a key with version 1.
        ComponentRegistrar(di.container()).bind(CommandPredicate::class, BindingScopeType.PROVIDER, CommandInfo.Key("Test.Echo")) { _, _ -> Echo() }
    }

    /**
     * Unlike the waits in the other tests, this one fails through the assert after the 60 seconds
     * run out.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun anExecuteRouteOnTheStartRunsItsCommand() {
        val route = """{"mode":"execute","command":{"key":{"name":"Test.Echo","version":1},"params":{"text":"hello"}}}"""
        val intent = Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)
        Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
        // The route's command runs after setup returns, so seen is polled.
        waitFor { seen.contains("hello") }
    }

    @Test
    fun failuresAreWrappedOrLogged() {
        ShadowLog.clear()
        val handler = di.get<CommandHandler>()
        val origin = object : Origin {}
        val bad = CommandInfo(CommandInfo.Key("Test.Echo"), Json.parseToJsonElement("""{"txt":1}"""))
        // resolveResult parses the params in the caller's call, so the parse failure comes back as
        // an exception.
        assertTrue(runCatching { handler.resolveResult(bad, origin) }.exceptionOrNull() is CommandParseException)
        // execute doesn't throw for a command that fails while running; the failure is only
        // logged, so the log is polled.
        handler.execute(CommandInfo(CommandInfo.Key("Test.Echo"), Json.parseToJsonElement("""{"text":"fail"}""")), origin)
        waitFor { ShadowLog.getLogs().any { it.msg.startsWith("Command thrown exception") } }
        // An unresolved key throws from execute and is also logged.
        val unknown = runCatching { handler.execute(CommandInfo(CommandInfo.Key("Test.Missing")), origin) }.exceptionOrNull()
        assertEquals("Unable to resolve command: Key(name=Test.Missing, version=1)", unknown?.message)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Command was not resolved for") })
    }
}
