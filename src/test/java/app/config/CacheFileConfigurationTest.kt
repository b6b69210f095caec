/*
 * Checks that trimCache empties the configuration's own cache directory under cacheDir and leaves
 * the directory it is given untouched. The continuation passed in discards its result, and the
 * assertions run right after the call, so the trim is expected to finish within it.
 */
package app.config

import android.content.Context
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheFileConfigurationTest {
    @Test
    fun trimsItsOwnDirectoryNotTheGivenOne() {
        val context = di.get<Context>()
        val cache = CacheFileConfiguration(context, DefaultConfiguration())
        val own = File(context.cacheDir, cache.cacheDirectory).apply { mkdirs() }
        File(own, "old.bin").writeText("x")
        val other = File(context.cacheDir, "other").apply { mkdirs() }
        File(other, "kept.bin").writeText("y")
        cache.trimCache(other, object : coroutines.Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        })
        assertEquals(0, own.listFiles()!!.size)
        assertTrue(File(other, "kept.bin").exists())
    }
}
