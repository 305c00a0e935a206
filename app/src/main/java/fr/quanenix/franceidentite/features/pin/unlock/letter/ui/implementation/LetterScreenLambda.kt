/*
 * Renders one composable of the letter unlock flow, chosen by the classId fixed at construction.
 * Every route screen and every button it renders is given the onSuccess callback. The untyped
 * three-argument invoke casts its arguments and hands them to the ScreenBuilder overload for route
 * screens or to the ColumnScope overload for button content. Each branch first runs the Compose
 * skip check on the change flags, then makes a single screen or button call.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoggerKt
import androidx.tracing.Trace
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.Routes
import fr.quanenix.franceidentite.screens.app.AppScreenLambda
import kotlin.jvm.internal.Lambda
import okio.Okio
import okio.Utf8
import okio._JvmPlatformKt
import unnamed.StructureEncoder

// Composable lambdas of the letter unlock flow; classId selects the route screen or button content to render.
class LetterScreenLambda(
    @JvmField val onSuccess: () -> Unit,
    @JvmField val classId: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Button content drawn inside a column. classIds 3, 7 and 8 show a labelled button, and the
     * fallback branch, reached only for classIds outside 0 to 8, aligns its button to the column
     * start.
     */
    fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (classId) {
            3 -> {
                // The scope is not read here, so only the bits masked by 0x51 decide skipping. For
                // example, changed = 16 gives 16 and may skip, while changed = 17 gives 17 and
                // renders.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                _JvmPlatformKt.Button(Labels.ResetPinIdentityVerifierSpecificErrorCloseButton, null, null, false, false, false, null, null, null, null, false, onSuccess, composer, 0, 0, 2046)
            }

            7 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                _JvmPlatformKt.Button(Labels.ResetPinMailScanGuideContinue, null, null, false, false, false, null, null, null, null, false, onSuccess, composer, 0, 0, 2046)
            }

            8 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                _JvmPlatformKt.Button(Labels.ResetPinMailScanExampleContinue, null, null, false, false, false, null, null, null, null, false, onSuccess, composer, 0, 0, 2046)
            }

            else -> {
                // This branch reads the scope through align, so the scope's state matters. When
                // the bits in 0xe say nothing about it, the composer is asked, and 4 (changed) or
                // 2 (same) is merged in.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Example: changed = 16 with an unchanged scope gives dirty = 18, which may skip.
                // With a changed scope, dirty = 20, which masks to 16, so the button recomposes.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = with(scope) { Modifier.align(Alignment.Start) }
                // 2020 is 2046 minus 2 + 8 + 16, the positions where the modifier and the two true
                // flags are passed instead of placeholders.
                _JvmPlatformKt.Button(Labels.ResetPinMailTrackingLaposte, modifier, null, true, true, false, null, null, null, null, false, onSuccess, composer, 27648, 0, 2020)
            }
        }
    }

    /**
     * Route screens built from the router's ScreenBuilder. The fallback branch covers classId 6.
     */
    fun invoke(builder: Router.ScreenBuilder, composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                // Same merge-then-skip rule as the aligned button, keyed on the builder receiver.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(builder)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Trace.UnlockScreen(AppScreenLambda(builder, 22), onSuccess, composer, 0)
            }

            1 -> {
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(builder)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The cast requires the current route to be a RequestError. Any other route throws
                // ClassCastException during composition.
                val report = (builder.route as Routes.RequestError).report
                Utf8.ErrorScreen(null, report, onSuccess, composer, 64, 1)
            }

            2 -> {
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(builder)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Same requirement for SpecificError. The source and item both come from its
                // report.
                val source = (builder.route as Routes.SpecificError).report.source
                val item = (builder.route as Routes.SpecificError).report.item
                Trace.SpecificReportScreen(null, source, item, onSuccess, composer, 0, 1)
            }

            4 -> {
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(builder)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Okio.TrackingScreen(null, AppScreenLambda(builder, 27), AppScreenLambda(builder, 28), onSuccess, composer, 0, 1)
            }

            5 -> {
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(builder)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                StructureEncoder.TrackingHelpScreen(null, AppScreenLambda(builder, 29), onSuccess, composer, 0, 1)
            }

            else -> {
                // This screen never reads the builder, so no receiver check is merged before the
                // skip test.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                LoggerKt.UnlockCardScreen(null, onSuccess, composer, 0, 1)
            }
        }
    }

    /**
     * Untyped Function3 entry point. The change flags arrive boxed and are unboxed through Number.
     */
    override fun invoke(
        receiver: Any?,
        composer: Any?,
        changed: Any?
    ) {
        // classIds 3, 7, 8 and any value outside 0 to 8 cast the receiver to ColumnScope, while 0,
        // 1, 2, 4, 5 and 6 cast it to Router.ScreenBuilder. A receiver of the other type throws
        // ClassCastException.
        when (classId) {
            0 -> invoke(receiver as Router.ScreenBuilder, composer as Composer, (changed as Number).toInt())
            1 -> invoke(receiver as Router.ScreenBuilder, composer as Composer, (changed as Number).toInt())
            2 -> invoke(receiver as Router.ScreenBuilder, composer as Composer, (changed as Number).toInt())
            3 -> invoke(receiver as ColumnScope, composer as Composer, (changed as Number).toInt())
            4 -> invoke(receiver as Router.ScreenBuilder, composer as Composer, (changed as Number).toInt())
            5 -> invoke(receiver as Router.ScreenBuilder, composer as Composer, (changed as Number).toInt())
            6 -> invoke(receiver as Router.ScreenBuilder, composer as Composer, (changed as Number).toInt())
            7 -> invoke(receiver as ColumnScope, composer as Composer, (changed as Number).toInt())
            8 -> invoke(receiver as ColumnScope, composer as Composer, (changed as Number).toInt())
            else -> invoke(receiver as ColumnScope, composer as Composer, (changed as Number).toInt())
        }
    }
}
