/*
 * Keeps the history of events in a database, running clean-up work on its own background IO scope.
 * Most operations go through database(), which calls initialize() on the lazily obtained database
 * before each use. At startup, the initializer runs that initialization and waits for it to
 * finish. clean() and cipherDatabase() record the encryption state in isEncrypted. Event
 * operations log failures and return fallbacks but rethrow cancellation, while the fire-and-forget
 * clean() and clearAll() swallow it.
 */
package fr.quanenix.franceidentite.features.history.core.implementation

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.core.implementation.database.HistoryDatabase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DefaultHistory(databaseLazy: Lazy<Storage.Database<HistoryDatabase>>) : History, Cleaner, Initializer.Provider {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later clean() and
     * clearAll() calls still run.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val initializer = Initializer(0) {
        // join() suspends until initialization ends; a failure is only logged, and later
        // database() calls invoke initialize() again.
        coroutineScope.launch {
            try {
                historyDatabase.initialize()
            } catch (throwable: Throwable) {
                Logger.error("Cannot initialize history database", throwable)
            }
        }.join()
    }

    /* States */

    val isEncrypted by lazy { DefaultLive(true) }

    /* Dependencies */

    private val historyDatabase by lazy { databaseLazy.value }

    /* Operations */

    override fun clean() {
        coroutineScope.launch {
            try {
                database().clear()
                // Re-encrypting after the wipe returns the store to its encrypted state;
                // isEncrypted is set only if both the clear and the encrypt succeed.
                historyDatabase.encrypt()
                isEncrypted.value = true
            } catch (_: CancellationException) {
                // Cancellation is silently ignored
            } catch (throwable: Throwable) {
                Logger.error("Cannot clean history database", throwable)
            }
        }
    }

    /**
     * isEncrypted changes only after encrypt() or decrypt() returns; on failure the error is
     * logged and rethrown, so the caller sees it and the flag keeps its old value.
     */
    override suspend fun cipherDatabase(encrypted: Boolean) = withContext(Dispatchers.IO) {
        try {
            historyDatabase
                .run { if (encrypted) encrypt() else decrypt() }
            isEncrypted.value = encrypted
        } catch (throwable: Throwable) {
            val action = if (encrypted) "encrypt" else "decrypt"
            Logger.error("Can't $action database", throwable)
            throw throwable
        }
    }

    override fun clearAll() {
        coroutineScope.launch {
            try {
                database().clear()
            } catch (_: CancellationException) {
                // Cancellation is silently ignored
            } catch (throwable: Throwable) {
                // Unlike clean(), a failure here is passed to Error.trigger instead of only being
                // logged.
                Error.trigger(throwable)
            }
        }
    }

    override suspend fun createEvent(
        event: History.Event,
        attributes: List<History.Event.Attribute>
    ) {
        // Cancellation is rethrown so the calling coroutine still stops; other errors are logged
        // and the event is simply not stored.
        try {
            database().insert(event, attributes)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Logger.error("Cannot insert event ${event.type} to database", throwable)
        }
    }

    override suspend fun finishEvent(type: String) {
        try {
            database().events().success(type)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Logger.error("Cannot finish event $type", throwable)
        }
    }

    override suspend fun cancelEvent(type: String) {
        try {
            database().events().failure(type)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Logger.error("Cannot cancel event $type", throwable)
        }
    }

    /**
     * On failure this returns an empty list, which looks the same to callers as having no events.
     */
    override suspend fun getEvents() = try {
        database().events().get()
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        Logger.error("Cannot get events", throwable)
        emptyList()
    }

    /**
     * There is no catch here, so any failure reaches the caller.
     */
    override suspend fun getDetailedEvent(identifier: Long) =
        database().events().detailed(identifier)

    /**
     * On failure this returns false after logging the requested identifiers.
     */
    override suspend fun deleteEvents(events: List<Long>) = try {
        database().delete(events)
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        Logger.error("Cannot delete events $events", throwable)
        false
    }

    /* Helpers */

    suspend fun database(): HistoryDatabase = historyDatabase.initialize()
}
