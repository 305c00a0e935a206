/*
 * Runs every provider-supplied initializer one time and publishes progress through a live status
 * value. A mutex serializes calls, and each run executes the initializers sequentially on the IO
 * dispatcher. A failure is logged and skipped unless its cause chain contains
 * Nfc.NotSupportedException, which sets Error and rethrows. Cancellation puts the status back to
 * Pending so a later call can retry.
 */
package fr.quanenix.franceidentite.features.app.core.implementation

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.nfc.core.Nfc

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultInitializer(
    private val initializers: List<Initializer.Provider>,
) : App.Initializer {

    override val status: DefaultLive<App.Initializer.Status> = DefaultLive(App.Initializer.Status.Pending)

    /**
     * Makes a concurrent second caller wait for the running pass, then find Initialized and return
     * without work.
     */
    private val mutex: Mutex = Mutex()

    override suspend fun initialize() {
        this.mutex.withLock {
            // Only Pending and Error start a pass, so a call after an aborted run executes all
            // initializers again.
            if (this.status.value !in listOf(App.Initializer.Status.Initializing, App.Initializer.Status.Initialized)) {
                // Initializers run one after another on the IO dispatcher, the highest priority
                // first (storage, before the labels read through it), then in list order.
                withContext(Dispatchers.IO) {
                    this@DefaultInitializer.status.value = App.Initializer.Status.Initializing
                    this@DefaultInitializer.initializers
                        .map { it.initializer }
                        .sortedByDescending { it.priority }
                        .forEach {
                            try {
                                it.initialize()
                            } catch (throwable: Throwable) {
                                // Checked first so cancellation propagates rather than being
                                // logged as an ignored error.
                                if (throwable is CancellationException) {
                                    this@DefaultInitializer.status.value = App.Initializer.Status.Pending
                                    throw throwable
                                }
                                // A matching cause aborts initialization; any other error is only logged.
                                if (generateSequence(throwable) { it.cause }.any { it is Nfc.NotSupportedException }) {
                                    this@DefaultInitializer.status.value = App.Initializer.Status.Error
                                    throw throwable
                                }
                                Logger.warning("Initializer: ignored error $throwable")
                            }
                        }
                    // Also reached when some initializers failed with logged, ignored errors.
                    this@DefaultInitializer.status.value = App.Initializer.Status.Initialized
                }
            }
        }
    }
}
