/*
 * Collects flow values and routes each one by classId, casting currentPage to the receiver that
 * branch expects, such as a callback, a view model or a scale holder. If currentPage has another
 * type, the cast throws on the first emission. Classes 1, 4, 5 and any unlisted number ignore the
 * value itself.
 */
package fr.quanenix.franceidentite.core.ui.components

import android.os.Build
import android.view.View

import androidx.camera.core.`SurfaceRequest$4`
import androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting
import androidx.compose.ui.platform.MotionDurationScaleImpl

import fr.quanenix.franceidentite.features.account.ui.implementation.settings.home.AccountSettingsHomeViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.insert.EmailInsertViewModel
import fr.quanenix.franceidentite.features.home.ui.implementation.HomeViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TabScreenCollector(val classId: Int, val currentPage: Any) : FlowCollector<Any?> {
  // Shows the e-mail confirmation for two seconds.
  suspend fun emit() {
    // classId 4 targets AccountSettingsHomeViewModel, and every other classId that reaches here is
    // treated as HomeViewModel.
    when (classId) {
      4 -> {
        (currentPage as AccountSettingsHomeViewModel).showEmailConfirmed.value = true
        delay(2000)
        (currentPage as AccountSettingsHomeViewModel).showEmailConfirmed.value = false
      }

      else -> {
        (currentPage as HomeViewModel).showEmailConfirmed.value = true
        delay(2000)
        (currentPage as HomeViewModel).showEmailConfirmed.value = false
      }
    }
  }

  override suspend fun emit(value: Any?) {
    when (classId) {
      // The value must be a non-null Number. It is narrowed to Int before the callback runs, so
      // 2.7 arrives as 2.
      0 -> {
        (currentPage as (Int) -> Unit).invoke((value as Number).toInt())
      }

      1 -> {
        val request = currentPage as `SurfaceRequest$4`
        // Below API level 34 this branch does nothing.
        if (Build.VERSION.SDK_INT >= 34) {
          Api34StartStylusHandwriting.startStylusHandwriting(
              request.imm, request.`val$resultListener` as View)
        }
      }

      2 -> {
        (currentPage as MotionDurationScaleImpl).scaleFactor = (value as Number).toFloat()
      }

      3 -> {
        (currentPage as suspend (Any?) -> Unit).invoke(value)
      }

      4 -> {
        emit()
      }

      5 -> {
        (currentPage as EmailInsertViewModel).showConfirmation.value = true
      }

      else -> {
        emit()
      }
    }
  }

  /**
   * Wraps a suspend function as classId 3, so each emitted value is forwarded to it unchanged.
   */
  constructor(function: suspend (Any?) -> Unit) : this(3, function)
}
