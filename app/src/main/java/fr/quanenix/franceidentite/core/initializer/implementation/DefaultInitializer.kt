/*
 * Runs registered suspend setup tasks once, in ascending priority order, holding a mutex so
 * concurrent callers wait and later callers return early. Status moves from Pending to
 * Initializing, then to Initialized, or to Error if any task throws, in which case the throwable
 * is rethrown.
 */
package fr.quanenix.franceidentite.core.initializer.implementation

import fr.quanenix.franceidentite.core.initializer.Initializer
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DefaultInitializer : Initializer {

  override var status: Initializer.Status = Initializer.Status.Pending

  private val initializers = mutableListOf<Entry>()
  private val mutex = Mutex()


  override suspend fun initialize() {
    mutex.withLock {
      // Error is not checked here, so a later call runs every task again from the start.
      if (status == Initializer.Status.Initializing || status == Initializer.Status.Initialized) {
        return
      }

      status = Initializer.Status.Initializing

      try {
        // sortedBy is stable, so tasks with equal priority run in registration order.
        initializers
          .sortedBy { it.priority }
          .forEach { it.initialize() }

        status = Initializer.Status.Initialized
      } catch (throwable: Throwable) {
        status = Initializer.Status.Error
        throw throwable
      }

    }
  }

  override fun register(priority: Int, initialize: suspend () -> Unit) {
    val entry = Entry(priority = priority, initialize = initialize)
    initializers.add(entry)
  }

  private class Entry(val priority: Int, val initialize: suspend () -> Unit)
}
