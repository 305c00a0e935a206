/*
 * Recomposes one of three screens, chosen by classId, passing isContinue and onFinish through on
 * the composer it is invoked with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.success

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.tracing.Trace
import okio.Okio
import okio.Utf8

class SuccessScreenLambda(
  val isContinue: Boolean,
  val onFinish: () -> Unit,
  val changed: Int,
  val classId: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(p1: Composer, p2: Int) {
    when (classId) {
      // Every branch ORs 1 into the stored changed flags before updateChangedFlags, so bit 0 is
      // always set; for example, changed 6 becomes 7.
      0 -> Utf8.SuccessScreen(isContinue, onFinish, p1, updateChangedFlags(changed or 1))
      1 -> Okio.`_access$DefaultNotificationScreen`(isContinue, onFinish, p1, updateChangedFlags(changed or 1))
      else -> Trace.SuccessScreen(isContinue, onFinish, p1, updateChangedFlags(changed or 1))
    }
  }
}
