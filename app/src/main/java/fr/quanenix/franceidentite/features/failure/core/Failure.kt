package fr.quanenix.franceidentite.features.failure.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

/**
 * Failures: the screens that features register for the errors they know, and the close action
 * that a failure screen calls. The Kotlin form of Failure.java, Failure$Screen.java and
 * Failure$CloseAction.java, whose nested names Kotlin callers use.
 */
class Failure {

  /**
   * Whether an error raised while the app runs shows the failure screen (AppScreenFailureHandler).
   */
  var enabled = true

  /**
   * A failure screen draws itself only for the throwables its check accepts.
   */
  interface Screen {
    @Composable
    fun Content()

    fun check(error: Throwable): Boolean
  }

  /**
   * Called when the user dismisses a failure screen.
   */
  fun interface CloseAction {
    fun onClose()

    companion object {
      // Lets a failure screen find the close action provided above it.
      val Local = compositionLocalOf<CloseAction?> { null }
    }
  }

  companion object {
    // Provides the failure context to the composables below it; without a provider, the app's one.
    val Local = compositionLocalOf<Failure?> { Failure() }
  }
}
