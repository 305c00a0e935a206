/*
 * Forwards process start and stop callbacks into ProcessLifecycle's flows.
 */
package fr.quanenix.franceidentite.core.utils.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import fr.quanenix.franceidentite.core.utils.coroutine.async

class ProcessLifecycleObserver : DefaultLifecycleObserver {

  override fun onStart(owner: LifecycleOwner) {
    async {
      // With no replay or buffer, emit waits until current collectors take the event, and with no
      // collectors the event is lost.
      ProcessLifecycle.onStart.emit(Unit)
    }
  }

  override fun onStop(owner: LifecycleOwner) {
    async {
      ProcessLifecycle.onStop.emit(Unit)
    }
  }
}
