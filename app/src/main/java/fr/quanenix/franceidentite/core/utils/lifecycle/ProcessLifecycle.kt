/*
 * Publishes process-wide start and stop events as shared flows.
 */
package fr.quanenix.franceidentite.core.utils.lifecycle

import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.MutableSharedFlow

object ProcessLifecycle {
  @JvmField
  val onStart = MutableSharedFlow<Unit>()

  @JvmField
  val onStop = MutableSharedFlow<Unit>()

  /**
   * Runs on first access, and the flows above already exist before the observer is added.
   */
  init {
    ProcessLifecycleOwner.get()
      .lifecycle
      .addObserver(
        ProcessLifecycleObserver()
      )
  }
}
