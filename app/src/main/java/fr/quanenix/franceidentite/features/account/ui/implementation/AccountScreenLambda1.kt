/*
 * Draws one of eight account screens from a single Function3 class, where the classId given at
 * construction picks a branch in invoke and the companion holds one shared instance per id. Each
 * branch first checks the change flags in `$changed`, and when nothing relevant changed and the
 * composer is skipping, it jumps past its group without drawing. Only the settings branch reads
 * the ScreenBuilder, so only that branch folds the builder's change state into its check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.account.ui.implementation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.tracing.Trace
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.core.ui.router.`Router$ScreenBuilder$route$2`
import fr.quanenix.franceidentite.features.about.ui.About
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.lock.core.Lock
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import okio.Okio
import okio.Utf8
import okio._JvmPlatformKt
import unnamed.`Datamodel$1`

// Screen contents of the account routes; classId selects which screen is shown.
class AccountScreenLambda1(private val classId: Int) :
    Lambda<Unit>(3), Function3<ScreenBuilder, Composer?, Int, Unit> {
  /**
   * Composer is declared nullable, but each skip check casts it to ComposerImpl, so a null
   * composer that reaches a check throws.
   */
  override operator fun invoke(builder: ScreenBuilder, composer: Composer?, `$changed`: Int) {
    when (classId) {
      0 -> {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((`$changed` and 0x51) == 16) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        _JvmPlatformKt.DeleteDeviceScreen(null, composer, 0, 1)
      }
      1 -> {
        if ((`$changed` and 0x51) == 16) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        Okio.DeleteLocalDataScreen(null, composer, 0, 1)
      }
      2 -> {
        if ((`$changed` and 0x51) == 16) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        About.Screen(composer, 0)
      }
      3 -> {
        if ((`$changed` and 0x51) == 16) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        Trace.Screen(History.Companion, composer, 8)
      }
      4 -> {
        if ((`$changed` and 0x51) == 16) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        Okio.DeleteScreen(null, composer, 0, 1)
      }
      5 -> {
        if ((`$changed` and 0x51) == 16) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        Utf8.Configuration(Lock.Companion, composer, 8)
      }
      6 -> {
        // The builder is used below, so its change state is part of the skip decision.
        val dirty = if ((`$changed` and 0xe) == 0) {
          // The composer is asked whether builder differs from last time only when the low three
          // flag bits are clear; it adds 4 if the builder changed and 2 if not. When the caller
          // already set any of those bits, `$changed` is used as it is.
          `$changed` or (if ((composer as ComposerImpl).changed(builder)) 4 else 2)
        } else {
          `$changed`
        }
        // With `$changed` = 16 and an unchanged builder, dirty is 18, and 18 and 0x5b = 18, so a
        // skipping composer skips; with a changed builder, dirty is 20, and 20 and 0x5b = 16, so
        // the settings are drawn again.
        if ((dirty and 0x5b) == 18) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        `Datamodel$1`.SettingsScreen(null, `Router$ScreenBuilder$route$2`(builder, 7),
            `Router$ScreenBuilder$route$2`(builder, 8), `Router$ScreenBuilder$route$2`(builder, 9),
            `Router$ScreenBuilder$route$2`(builder, 10), composer, 0, 1)
      }
      else -> {
        // This branch is reached by id 7, VERIFIER_SETTINGS, and also by any other id outside 0 to
        // 6.
        if ((`$changed` and 0x51) == 16) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        Trace.Settings(Verifier.Companion, composer, 8)
      }
    }
  }

  companion object {
    /**
     * Ids 0 to 7 follow the when branches in order, so a new screen needs both a constant here and
     * its own branch, or it shows verifier settings.
     */
    @JvmField val INSTANCE = AccountScreenLambda1(0)
    @JvmField val DELETE_LOCAL_DATA = AccountScreenLambda1(1)
    @JvmField val ABOUT = AccountScreenLambda1(2)
    @JvmField val HISTORY = AccountScreenLambda1(3)
    @JvmField val DELETE = AccountScreenLambda1(4)
    @JvmField val LOCK_CONFIGURATION = AccountScreenLambda1(5)
    @JvmField val SETTINGS = AccountScreenLambda1(6)
    @JvmField val VERIFIER_SETTINGS = AccountScreenLambda1(7)
  }
}
