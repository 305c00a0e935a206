/*
 * Checks how DefaultInitializer runs its providers' initializers and what status it reports. Each
 * test builds providers that add their name to runs and may throw, calls initialize, then checks
 * the order of names in runs and the status flow's value. Together the tests cover three cases: a
 * finished start is not run again, a NotSupportedException stops the start, and a cancelled start
 * can run again.
 */
package fr.quanenix.franceidentite.features.app.core.implementation

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultInitializerTest {

    // The manifest's App started Koin for this test.
    @After
    fun tearDown() = stopKoin()

    private val runs = ArrayList<String>()

    private fun provider(name: String, priority: Int, error: Throwable? = null) = object : Initializer.Provider {
        override val initializer = Initializer(priority) {
            runs += name
            error?.let { throw it }
        }
    }

    @Test
    fun runsEachProviderOnceByPriorityAndOnlyLogsOtherErrors() = runBlocking {
        // Storage's Int.MAX_VALUE priority puts it first. Labels and nfc share priority 0 and run
        // in list order, and labels' IllegalStateException does not stop nfc.
        val initializer = DefaultInitializer(listOf(provider("labels", 0, IllegalStateException("offline")), provider("storage", Int.MAX_VALUE), provider("nfc", 0)))

        initializer.initialize()
        // Once Initialized, this second call runs no provider, so runs keeps three names.
        initializer.initialize()

        assertEquals(listOf("storage", "labels", "nfc"), runs)
        assertEquals(App.Initializer.Status.Initialized, initializer.status.value)
    }

    @Test
    fun aMissingNfcReaderStopsTheStartAndCanBeRetried() = runBlocking {
        // History never runs, because nfc's exception ends each start first.
        val initializer = DefaultInitializer(listOf(provider("nfc", 0, Nfc.NotSupportedException()), provider("history", 0)))

        assertThrows(Nfc.NotSupportedException::class.java) { runBlocking { initializer.initialize() } }
        assertEquals(App.Initializer.Status.Error, initializer.status.value)
        assertThrows(Nfc.NotSupportedException::class.java) { runBlocking { initializer.initialize() } }
        assertEquals(listOf("nfc", "nfc"), runs)
    }

    @Test
    fun aStartCancelledWhileInitializingRunsAgainOnTheNextCall() = runBlocking {
        val started = CompletableDeferred<Unit>()
        val initializer = DefaultInitializer(listOf(object : Initializer.Provider {
            override val initializer = Initializer(0) {
                runs += "user"
                // The first run completes started and then suspends until cancelled. A later run
                // sees started completed and returns at once.
                if (!started.isCompleted) started.complete(Unit).also { awaitCancellation() }
            }
        }))

        val start = launch { initializer.initialize() }
        started.await()
        start.cancelAndJoin()
        // Cancellation leaves the status at Pending, not Error, so the next call runs the provider
        // again.
        assertEquals(App.Initializer.Status.Pending, initializer.status.value)
        initializer.initialize()

        assertEquals(listOf("user", "user"), runs)
        assertEquals(App.Initializer.Status.Initialized, initializer.status.value)
    }
}
