/*
 * Opens the full-screen media feature by route with a stub ImageService that answers every name
 * with the same drawable and records the names asked for. It checks the shown layout's media name,
 * that "poster" was asked for exactly once, and that the layout's ImageView holds the stub
 * drawable.
 */
package com.allevan.lorroren.fullscreenmedia

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageView
import app.imageservice.ImageService
import app.imageservice.ImageState
import app.rootlayout.RootLayout
import com.allevan.app.LauncherActivity
import kotlinx.coroutines.flow.MutableStateFlow
import medialayout.FullScreenMediaLayout
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class FullScreenMediaTest {
    @Test
    fun routeOpensTheNamedMediaFullScreen() {
        // A single drawable instance, so the final check compares by identity.
        val poster = ColorDrawable(0xFF336699.toInt())
        val asked = ArrayList<String>()
        // The image service's module is another area's and not in the build yet: the test binds one.
        ComponentRegistrar(di.container()).bind(ImageService::class, BindingScopeType.PROVIDER, Unit) { _, _ ->
            object : ImageService {
                override fun getImageDrawable(name: String, a: Boolean, b: Boolean, format: com.allevan.core.asset.recipe.Asset.Format.Type?) =
                    MutableStateFlow<Any>(ImageState.Success(poster)).also { asked.add(name) }
                override fun getImageRatio(name: String, format: com.allevan.core.asset.recipe.Asset.Format.Type?) = 1f
                override fun isImageAvailable(name: String) = true
                override fun isImageKnown(name: String) = true
            }
        }
        val route = """{"mode":"push","feature":{"key":{"name":"LorroRen.FullScreenMedia","version":1},
            "params":{"name":"poster","analytics":{"screenName":"poster"}}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        // A fixed wait of 20 idles with 10 ms sleeps, not a polled condition.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val shown = root.childFragmentManager.findFragmentById(root.containerId) as FullScreenMediaLayout
        assertEquals("poster", shown.data.mediaName)
        // Exactly one request, for the route's media name.
        assertEquals(listOf("poster"), asked)
        assertEquals(poster, (shown.requireView() as ImageView).drawable)
    }
}
