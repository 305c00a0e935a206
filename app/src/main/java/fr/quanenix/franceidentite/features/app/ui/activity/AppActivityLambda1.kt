/*
 * Runs composable bodies chosen by classId. Body 0 builds the launch screen, with callbacks that
 * push the App or Failure route with clear = true. Body 1 tests whether a Region is an
 * AppContent.Screen. Body 2 builds the failure route and provides a close action that resets
 * Error.current and pushes Launch. The else body renders AppScreen. Every body reads p2 as the
 * composer and p3 as change flags, and the Unit bodies skip work when their argument is unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.app.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.implementation.launch.LaunchScreen
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.app.ui.implementation.AppScreen

// Several composable lambda bodies share this class; classId selects which one runs.
class AppActivityLambda1(@JvmField val classId: Int) :
  Function3<Any?, Any?, Any?, Any?> {
  /**
   * Returns Unit for the content bodies and a Boolean for body 1, so callers must know which
   * classId they hold.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (classId) {
      0 -> {
        val builder = p1 as Router.ScreenBuilder
        val `$composer` = p2 as ComposerImpl
        val `$changed` = (p3 as Number).toInt()
        var `$dirty` = `$changed`
        // When bits 0b0110 are zero, the caller gave no change status, so the composer compares
        // builder itself. It marks 0b0100 if builder changed and 0b0010 if not. Bit 0b1000
        // switches that check to instance comparison.
        if ((`$dirty` and 0b0110) == 0) {
          `$dirty` = `$dirty` or if (if ((`$dirty` and 0b1000) == 0) `$composer`.changed(builder) else `$composer`.changedInstance(builder)) 0b0100 else 0b0010
        }
        // Skips only when the masked flags equal 0b10010 and the composer allows skipping. For
        // example, dirty 0b10010 skips, but 0b10100 recomposes.
        if ((`$dirty` and 0b10011) == 0b10010 && `$composer`.skipping) {
          `$composer`.skipToGroupEnd()
        } else {
          `$composer`.startReplaceGroup(-1047889558)
          // Rebuild the remembered callback when the builder changed, so it never navigates with a
          // stale builder. Once initialized, the app route replaces the launch route.
          val invalid = (`$dirty` and 0b1110) == 0b0100 || ((`$dirty` and 0b1000) != 0 && `$composer`.changedInstance(builder))
          var it = `$composer`.rememberedValue()
          // Composer.Empty means nothing is stored in this slot yet, as on first composition.
          if (invalid || it === Composer.Empty) {
            it = {
              builder.push(AppActivity.Routes.App) { clear = true }
            }
            `$composer`.updateRememberedValue(it)
          }
          val onContinue = it as () -> Unit
          `$composer`.endReplaceGroup()
          `$composer`.startReplaceGroup(-1047885554)
          // Kept in its own group, so each callback has its own remembered slot. A failed
          // initialization goes to the failure route.
          val invalidScan = (`$dirty` and 0b1110) == 0b0100 || ((`$dirty` and 0b1000) != 0 && `$composer`.changedInstance(builder))
          var scan = `$composer`.rememberedValue()
          if (invalidScan || scan === Composer.Empty) {
            scan = {
              builder.push(AppActivity.Routes.Failure) { clear = true }
            }
            `$composer`.updateRememberedValue(scan)
          }
          val onError = scan as () -> Unit
          `$composer`.endReplaceGroup()
          // LaunchScreen gets both callbacks and is called with changed 0, so it runs its own
          // change checks.
          val content: @Composable () -> Unit = { LaunchScreen(onContinue, onError) }
          (content as (Composer, Int) -> Unit)(`$composer`, 0)
        }

        return Unit
      }

      1 -> {
        val it = p1 as Region
        val `$composer` = p2 as ComposerImpl

        (p3 as Number).toInt()

        // Matches the regions that show the app screen.
        `$composer`.startReplaceGroup(-2137984127)
        // The Boolean result is the return value, not Unit.
        val tmp0_return = it is AppContent.Screen

        `$composer`.endReplaceGroup()


        return tmp0_return
      }

      2 -> {
        val builder = p1 as Router.ScreenBuilder
        val `$composer` = p2 as ComposerImpl
        val `$changed` = (p3 as Number).toInt()
        var `$dirty` = `$changed`
        if ((`$dirty` and 0b0110) == 0) {
          `$dirty` = `$dirty` or if (if ((`$dirty` and 0b1000) == 0) `$composer`.changed(builder) else `$composer`.changedInstance(builder)) 0b0100 else 0b0010
        }
        if ((`$dirty` and 0b10011) == 0b10010 && `$composer`.skipping) {
          `$composer`.skipToGroupEnd()
        } else {
          val local = Failure.CloseAction.Local
          `$composer`.startReplaceGroup(
            1967230117
          )
          val invalid14 = (`$dirty` and 0b1110) == 0b0100 || ((`$dirty` and 0b1000) != 0 && `$composer`.changedInstance(builder))
          var it = `$composer`.rememberedValue()
          if (invalid14 || it === Composer.Empty) {
            // Clearing Error.current before pushing Launch stops the same error from showing
            // again. This push passes an empty options block, unlike the clear = true pushes in
            // body 0.
            it = Failure.CloseAction {
              fr.quanenix.franceidentite.core.error.Error.current = null
              builder.push(AppActivity.Routes.Launch) {}
            }
            `$composer`.updateRememberedValue(it)
          }
          val action = it as Failure.CloseAction
          `$composer`.endReplaceGroup()
          // Makes the action readable through Failure.CloseAction.Local inside the content of
          // lambda_2.
          val provide: @Composable () -> Unit = {
            CompositionLocalProvider(local provides action, AppActivityComposables.lambda_2 as @Composable () -> Unit)
          }
          (provide as (Composer, Int) -> Unit)(`$composer`, 0)
        }

        return Unit
      }

      else -> {
        val it = p1 as Region
        val `$composer` = p2 as ComposerImpl
        val `$changed` = (p3 as Number).toInt()
        var `$dirty` = `$changed`
        if ((`$dirty` and 0b0110) == 0) {
          // Same change check as the other bodies, keyed on the region instead of a builder.
          `$dirty` = `$dirty` or if (if ((`$dirty` and 0b1000) == 0) `$composer`.changed(it) else `$composer`.changedInstance(it)) 0b0100 else 0b0010
        }
        if ((`$dirty` and 0b10011) == 0b10010 && `$composer`.skipping) {
          `$composer`.skipToGroupEnd()
        } else {
          // The cast throws ClassCastException for any region that is not an AppContent.Screen.
          val screen = it as AppContent.Screen

          `$composer`.startReplaceGroup(-848957812)

          val content: @Composable () -> Unit = { AppScreen() }
          (content as (Composer, Int) -> Unit)(`$composer`, 6)
          `$composer`.endReplaceGroup()

        }

        return Unit
      }
    }
  }

  /**
   * INSTANCE$1 has classId 1, INSTANCE has 0 and INSTANCE$2 has 2, so each instance fixes one body
   * of invoke.
   */
  companion object {
    @JvmField
    val `INSTANCE$1` = AppActivityLambda1(1)

    @JvmField
    val INSTANCE = AppActivityLambda1(0)

    @JvmField
    val `INSTANCE$2` = AppActivityLambda1(2)
  }
}
