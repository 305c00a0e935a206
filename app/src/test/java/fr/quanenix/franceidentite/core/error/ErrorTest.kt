/*
 * Checks the global error bus. Error.trigger keeps the first error in Error.current and emits it
 * on Error.onError, while launchSafe reports a coroutine failure without cancelling its scope.
 * findCause and isCaused search a throwable's cause chain. Error.current is static, so reset
 * clears it after each test.
 */
package fr.quanenix.franceidentite.core.error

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
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorTest {

    @After
    fun reset() {
        Error.current = null
        // The manifest's App started Koin for this test.
        stopKoin()
    }

    @Test
    fun keepsTheFirstErrorUntilItIsCleared() = runBlocking {
        val first = IllegalStateException("first")
        // The collector starts before anything is triggered and gives up after 5 seconds, so a
        // missing emission fails the test instead of hanging it.
        val emitted = async { withTimeout(5_000) { Error.onError.first() } }
        // Lets the async collector subscribe before the trigger, so the emission is not missed if
        // the flow does not replay.
        yield()
        Error.trigger(first)
        // Ignored while Error.current still holds the first error.
        Error.trigger(IllegalStateException("second"))

        assertSame(first, Error.current)
        assertSame(first, emitted.await())
        // Confirms that the manifest application's resources are loaded in this test, which sets
        // no @Config application.
        assertEquals("ID Wallet", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }

    @Test
    fun launchSafeSendsAFailureToTheBusAndKeepsTheScope() = runBlocking {
        val failure = IllegalStateException("failed")
        // A plain Job, not a supervisor: the scope stays active only because launchSafe handles
        // the failure inside the coroutine.
        val scope = CoroutineScope(Job())

        scope.launchSafe { throw failure }.join()
        // A cancellation is not reported: Error.current still holds the earlier failure
        // afterwards.
        scope.launchSafe { throw CancellationException() }.join()

        assertSame(failure, Error.current)
        assertTrue(scope.isActive)
    }

    @Test
    fun findsACauseDownTheChain() {
        val root = java.io.FileNotFoundException("root")
        val error = IllegalStateException("top", RuntimeException("middle", root))

        // The match accepts subclasses, and the search walks past the middle exception down to the
        // root FileNotFoundException.
        assertSame(root, error.findCause<java.io.IOException>())
        // The search starts with the throwable itself, so the top exception can match.
        assertSame(error, error.findCause { it.message == "top" })
        assertTrue(error.isCaused<java.io.FileNotFoundException>())
        assertEquals(false, error.isCaused<IllegalArgumentException>())
        // A null receiver gives false rather than throwing.
        assertEquals(false, (null as Throwable?).isCaused<Throwable>())
    }
}
