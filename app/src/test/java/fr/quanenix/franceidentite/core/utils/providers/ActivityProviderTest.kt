/*
 * Starts Koin with the app's generated core utils module and the test application as Android
 * context, then checks ActivityProvider against one Robolectric activity. While the activity is
 * resumed the provider returns that same instance; once it is paused, reading activity throws
 * IllegalStateException. Koin is stopped before and after the test, so each run starts with no
 * context.
 */
package fr.quanenix.franceidentite.core.utils.providers

import android.app.Activity
import android.app.Application
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_utils
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityProviderTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun givesTheResumedActivityOnly() {
        // Clears any context an earlier test left, since startKoin fails while one is running.
        stopKoin()
        val provider = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_core_utils)
        }.koin.get<ActivityProvider>()
        // setup runs create, start and resume, so the activity is resumed before the first check.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()

        assertSame(controller.get(), provider.activity)

        controller.pause()
        assertThrows(IllegalStateException::class.java) { provider.activity }
    }
}
