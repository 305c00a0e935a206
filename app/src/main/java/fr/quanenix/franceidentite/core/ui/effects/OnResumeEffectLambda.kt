/*
 * Acts as a restart callback for composables that take one no-argument callback. Compose calls
 * invoke with a Composer, and the stored classId picks which of seventeen functions is called
 * again with the same onResume and adjusted changed flags.
 */
package fr.quanenix.franceidentite.core.ui.effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.paging.LoggerKt
import androidx.tracing.Trace
import okio.Okio
import okio.Utf8
import okio._JvmPlatformKt
import unnamed.DatamodelScreens

/**
 * Restart lambda shared by several screens: [classId] selects which composable
 * is called again with [onResume] and the updated [changed] flags.
 */
class OnResumeEffectLambda(
  val onResume: () -> Unit,
  val changed: Int,
  val classId: Int,
) : Function2<Composer, Int, Unit> {

  /**
   * Bit 0 is OR-ed into the stored changed value before updateChangedFlags; for example, changed 6
   * becomes 7. Every branch gets that same value and the same onResume, so only the called
   * function differs.
   */
  override operator fun invoke(composer: Composer, flags: Int) {
    // classId is fixed at construction, so one instance always restarts the same function, and ids
    // 0 to 15 are matched exactly.
    when (classId) {
      0 -> Utf8.OnResumeEffect(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      1 -> Okio.`_access$AnnotatedClickableText`(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      2 -> Okio.LoadingScreen(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      3 -> LoggerKt.GuideScreen(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      4 -> _JvmPlatformKt.BlockedDeviceScreen(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      5 -> Utf8.SuccessScreen(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      6 -> Trace.CancelCertificationInsert(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      7 -> Trace.WaitingSucceeded(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      8 -> Okio.RequirementsScreen(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      9 -> Trace.ModifyScreen(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      10 -> DatamodelScreens.ModifyGuideScreen(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      11 -> Trace.ModifyMenuScreen(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      12 -> Okio.FranceConnectNotification(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      13 -> Trace.LoadAndWaitScreen(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      14 -> Utf8.LetterNotificationScreen(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      // Any id outside 0 to 15, including a negative one, reaches the else branch below and calls
      // Utf8.QrCodeGuideScreen.
      15 -> Okio.GuideScreen(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
      else -> Utf8.QrCodeGuideScreen(onResume, composer, EffectsKt.updateChangedFlags(changed or 1))
    }
  }
}
