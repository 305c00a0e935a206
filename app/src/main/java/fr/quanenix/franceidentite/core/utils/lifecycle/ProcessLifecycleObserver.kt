package fr.quanenix.franceidentite.core.utils.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import okio.Okio

class ProcessLifecycleObserver : DefaultLifecycleObserver {

  override fun onStart(owner: LifecycleOwner) {
    // emit suspends until subscribers take the value, so it runs in a coroutine rather than
    // blocking the lifecycle callback.
    Okio.async {
      ProcessLifecycle.onStart.emit(Unit)
    }
  }

  override fun onStop(owner: LifecycleOwner) {
    Okio.async {
      ProcessLifecycle.onStop.emit(Unit)
    }
  }
}
