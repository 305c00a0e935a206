package fr.quanenix.franceidentite.core.error

import android.app.Application
import fr.quanenix.franceidentite.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The manifest's App is not in the build yet (see out-of-build.txt), so a plain Application hosts this test.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorTest {

    @After
    fun reset() {
        Error.current = null
    }

    @Test
    fun keepsTheFirstErrorUntilItIsCleared() = runBlocking {
        val first = IllegalStateException("first")
        val emitted = async { withTimeout(5_000) { Error.onError.first() } }
        yield()
        Error.trigger(first)
        Error.trigger(IllegalStateException("second"))

        assertSame(first, Error.current)
        assertSame(first, emitted.await())
        assertEquals("ID Wallet", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }

    @Test
    fun launchSafeSendsAFailureToTheBusAndKeepsTheScope() = runBlocking {
        val failure = IllegalStateException("failed")
        val scope = CoroutineScope(Job())

        scope.launchSafe { throw failure }.join()
        scope.launchSafe { throw CancellationException() }.join()

        assertSame(failure, Error.current)
        assertTrue(scope.isActive)
    }
}
