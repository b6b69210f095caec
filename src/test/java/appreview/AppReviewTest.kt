/*
 * Checks that requesting an app review stores a record of the app version and that the review
 * condition then stops matching. After the launcher activity starts, the test rebinds
 * ContentManagerHandle to a handle backed by a map. It then builds the condition through
 * ProviderAdapter over AppReviewResolver and runs RequestAppReviewCommand with the Play testing
 * FakeReviewManager on a main-dispatcher scope. The test pumps the main looper until a stored
 * entry containing versionName appears or 60 seconds pass.
 */
package appreview

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.storage.ContentManagerHandle
import app.storage.LocalStorageKey
import appreview2.RequestAppReviewCommand
import com.allevan.app.LauncherActivity
import com.google.android.play.core.review.testing.FakeReviewManager
import conditions2.ConditionPredicate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonNull
import navigation.Origin
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registration.BindingParams
import registry.ComponentRegistrar
import storage.StorageConfig
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class AppReviewTest {
    /** Local storage over a map (the screens that the start shows read it too); the app's own local storage binding waits for LocalStorageModule. */
    private val stored = java.util.concurrent.ConcurrentHashMap<String, String>()
    /**
     * load does nothing, so reads see only what write has put into the map, keyed by the key's
     * name.
     */
    private val localStorage = ContentManagerHandle("project", object : StorageConfig {
        override fun load() = Unit
        override fun read(key: LocalStorageKey) = stored[key.name]
        override fun write(key: LocalStorageKey, json: String) { stored[key.name] = json }
    })

    @Test
    fun aReviewRequestedForThisVersionIsNotRequestedAgain() {
        Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup()
        // Bound after the launch, so lookups made from here on resolve to the map-backed handle.
        ComponentRegistrar(di.container()).bind(ContentManagerHandle::class, BindingScopeType.PROVIDER, Unit) { _, _ -> localStorage }
        val condition = ProviderAdapter(AppReviewResolver()).invoke(di.container(), BindingParams()) as ConditionPredicate
        // With nothing stored yet the condition holds. Its JsonNull params carry no settings.
        assertTrue(condition.matches(JsonNull))
        val command = RequestAppReviewCommand(localStorage, di.get(), FakeReviewManager(di.get<Context>()), CoroutineScope(Dispatchers.Main))
        command.evaluate(null, object : Origin {})
        val end = System.currentTimeMillis() + 60_000
        // A stored value counts as the review record when it contains versionName. Any other
        // entries are ignored.
        val review = { stored.values.filter { "versionName" in it } }
        while (review().isEmpty() && System.currentTimeMillis() < end) {
            // Runs the tasks the command posted to the main looper. The sleep gives work on other
            // threads time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // There is exactly one record, for version 1.0.0, and the same condition instance no
        // longer matches once it exists.
        assertTrue(review().single().contains("\"versionName\":\"1.0.0\""))
        assertFalse(condition.matches(JsonNull))
    }
}
