/*
 * Checks how the loading view model handles a refused pre-activation. A stub PreActivation whose
 * initialize always throws the given type is handed to a fresh view model, and the main looper is
 * drained. The test then reads whether the process callback ran and what Error.current holds:
 * SAME_REQUEST must go on to processing with no error, and LIMIT_REACHED must be reported and not
 * processed.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.loading

import android.app.Application
import android.net.Uri
import android.os.Looper
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreActivationLoadingViewModelTest {

    /**
     * Error.current is shared static state; clearing it keeps a refusal reported in one test from
     * leaking into the next.
     */
    @After
    fun reset() {
        Error.current = null
    }

    // The server's answer to the activation link: a refusal of the given type.
    private fun refusing(type: PreActivation.Exception.Type) = object : PreActivation {
        // Every call throws, so the view model only ever sees a refusal of the given type.
        override suspend fun initialize(uri: Uri?): PreActivation.Initialize = throw PreActivation.Exception(type)

        // fail throws an AssertionError, so the cast is never reached; it only satisfies the
        // String return type.
        override suspend fun enrollUser(fcmToken: String): String = fail("not called") as String
    }

    private fun load(type: PreActivation.Exception.Type, onProcess: () -> Unit) {
        // The stub ignores the uri, so the link's values are arbitrary; the first callback fails
        // the test if a request is ever delivered.
        PreActivationLoadingViewModel(refusing(type))
            .initialize(Uri.parse("https://localhost/activation#n=1&s=2&c=3"), { fail("no request expected") }, onProcess)
        // Idling runs every task queued on the main looper, so work the view model posted there
        // has finished before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRepeatedRequestGoesOnToItsProcessingAndAnyOtherRefusalIsReported() {
        var processed = false
        load(PreActivation.Exception.Type.SAME_REQUEST) { processed = true }
        assertTrue(processed)
        assertNull(Error.current)

        load(PreActivation.Exception.Type.LIMIT_REACHED) { fail("a refused link is not processed") }
        // The cast throws if any other kind of error was reported, which also fails the test.
        assertEquals(PreActivation.Exception.Type.LIMIT_REACHED, (Error.current as PreActivation.Exception).type)
    }
}
