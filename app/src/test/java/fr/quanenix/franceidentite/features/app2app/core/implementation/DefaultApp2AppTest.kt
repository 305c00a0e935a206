/*
 * Loads only the App2App core module into a fresh Koin and calls completeFailure for a user not
 * enrolled. The test then takes the VIEW intent this opens and splits its URI: the callback's own
 * query and its fragment's state must be kept. The data parameter must decode from Base64 to the
 * error code's JSON.
 */
package fr.quanenix.franceidentite.features.app2app.core.implementation

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Base64
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_app2app_core
import fr.quanenix.franceidentite.features.app2app.core.App2App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The plain Application keeps the manifest's application class, and anything it starts, out of
 * this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultApp2AppTest {

    private lateinit var koin: Koin

    @Before
    fun start() {
        // Any Koin still running is stopped first, since startKoin fails while one is already
        // started.
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_features_app2app_core)
        }.koin
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun theCallingAppOfAUserNotEnrolledGetsItsCallbackWithTheErrorCodeKeepingItsOwnFragment() = runBlocking {
        val input = App2App.Input(vpAuthRefUrl = "https://wallet.example/vp/1", callbackUrl = "callingapp://result?x=1#state=abc")
        koin.get<App2App>().completeFailure(input)

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val uri = intent.data!!
        assertEquals("callingapp://result?x=1", uri.toString().substringBefore('#'))
        // Prefixing the fragment with '?' lets Uri parse its key=value pairs as query parameters.
        val fragment = Uri.parse("?" + uri.encodedFragment)
        assertEquals("abc", fragment.getQueryParameter("state"))
        // The data parameter is Base64 without line wraps, and it decodes to the JSON that carries
        // the error code.
        assertEquals("""{"code":"ERROR_NOT_ENROLLED"}""", String(Base64.decode(fragment.getQueryParameter("data"), Base64.NO_WRAP)))
    }
}
