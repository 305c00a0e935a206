/*
 * Draws one router screen per instance, with classId picking the branch. Each branch casts its
 * three arguments to the screen builder, the composer and the change flags. It then works out
 * whether the builder changed, and either skips to the end of the group or reads the route's data
 * and calls a screen composable. Branches 0, 3 and the fallback keep a callback in a keyed replace
 * group, so it is reused until its inputs change. Branches 4 and 5 instead provide CAN or unlock
 * values as composition locals around a remembered content lambda. Every branch passes
 * onForgetPassword on to its screen.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.math.MathUtils
import androidx.core.view.WindowCompat
import androidx.navigation.NavArgumentKt
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectScreenBuilderAction
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentRouterScreenContent
import fr.quanenix.franceidentite.features.history.ui.screens.HistoryScreenBuilderAction
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.main.ui.UnsignedKt
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.Routes as NephRoutes
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes as EnrollmentRoutes

/**
 * Composable screen content taking a router screen builder, the composer and the change flags;
 * [classId] selects which screen is rendered.
 */
class EmailScreenCardLambda(
    val onFinish: ((Any?) -> Unit)?,
    val onForgetPassword: () -> Unit,
    val classId: Int,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Same fields with onForgetPassword first, so the NEPH registrations can pass arguments in
     * their own order.
     */
    constructor(onForgetPassword: () -> Unit, onFinish: ((Any?) -> Unit)?, classId: Int) :
        this(onFinish, onForgetPassword, classId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        // classId is fixed at construction, so an instance always takes the same branch. Values 0
        // to 5 have their own cases, and every other value renders UnsignedKt.UnlockScreen in the
        // else branch.
        when (classId) {
            0 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                // The flags arrive boxed as a Number. toInt gives the bit set that all the masks
                // below test.
                var changed = (o2 as Number).toInt()
                // Bits 1–2 of changed say whether the builder's change state is known; if not, it
                // is computed now: 4 means changed, 2 means unchanged. Bit 8 selects instance
                // comparison.
                if ((changed and 6) == 0) {
                    // Example: a parent passes 16, and the composer reports the builder unchanged.
                    // That gives 16 or 2 = 18, which the next test treats as skippable. A changed
                    // builder gives 20 instead, and (20 and 0x13) = 16 forces a redraw.
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                // 0x13 masks the builder bits plus the force bit 0x10 ... wait: 18 (0x12) means
                // builder unchanged and the parent allows skipping, so the previous output is
                // reused.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    // Skipping leaves the slots of the earlier composition in place. Neither the
                    // route nor the remembered callback is read again.
                    composer.skipToGroupEnd()
                } else {
                    // The cast must match the branch: case 0 needs a Routes.Card route, and any
                    // other route class makes this line throw ClassCastException.
                    val email = (builder.route as Routes.Card).email
                    composer.startReplaceGroup(-1543931149)
                    // The callback is rebuilt only when the builder or onFinish changes, keeping
                    // the same lambda instance across recompositions otherwise.
                    val builderChanged = (changed and 0xe) == 4 || (changed and 8) != 0 && composer.changedInstance(builder)
                    // The non-short-circuit or means composer.changed(onFinish) runs even when the
                    // builder already counts as changed. The slot storing onFinish is therefore
                    // compared on every pass.
                    val invalid = builderChanged or composer.changed(onFinish)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks the first composition, when nothing has been remembered
                    // yet.
                    if (invalid || remembered === Composer.Empty) {
                        // Example: changed = 20 gives (20 and 0xe) = 4. A new
                        // EmailScreenCallbackLambda capturing builder and onFinish then replaces
                        // the stored one, while changed = 18 with an equal onFinish keeps the old
                        // instance.
                        remembered = EmailScreenCallbackLambda(builder, onFinish)
                        composer.updateRememberedValue(remembered)
                    }
                    val onCardDone = remembered as () -> Unit
                    // end(false) closes the replace group opened above; the start and end must
                    // stay paired.
                    composer.end(false)
                    // The card screen gets the remembered callback for completion and
                    // onForgetPassword as stored. The trailing 0 passes no change information, so
                    // the screen compares its own parameters.
                    Hex.CardScreen(null, email, onCardDone, onForgetPassword, composer, 0)
                }
            }

            // Cases 1 to 3 serve the NEPH licence routes. Each casts builder.route to its own
            // route class, so the classId given at registration must match the route it is bound
            // to.
            1 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // No remembered value is needed here. The route's noSpace and both stored
                    // callbacks go straight to the screen, so a new builder only matters for
                    // skipping.
                    MathUtils.NephCardLicenseScreen(
                        null,
                        (builder.route as NephRoutes.NephCardLicense).noSpace,
                        onForgetPassword,
                        onFinish,
                        composer,
                        0,
                    )
                }
            }

            2 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the paper licence route's mode is read. Unlike cases 1 and 3, the call
                    // has no leading null argument.
                    WindowCompat.NephPaperLicenseScreen(
                        (builder.route as NephRoutes.NephPaperLicense).mode,
                        onForgetPassword,
                        onFinish,
                        composer,
                        0,
                    )
                }
            }

            3 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The flag is read before the replace group opens, so the group holds only the
                    // remembered back action.
                    val isWaitingForLicense = (builder.route as NephRoutes.NephNoLicense).isWaitingForLicense
                    composer.startReplaceGroup(822260729)
                    val builderChanged = (changed and 0xe) == 4 || (changed and 8) != 0 && composer.changedInstance(builder)
                    var remembered = composer.rememberedValue()
                    if (builderChanged || remembered === Composer.Empty) {
                        // The back action is remembered per builder, so it is recreated only when
                        // the builder changes.
                        remembered = ConnectScreenBuilderAction(builder, 20)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as () -> Unit
                    composer.end(false)
                    // Only the builder check guards the action, so changing onFinish alone reaches
                    // the screen without recreating ConnectScreenBuilderAction variant 20.
                    NavArgumentKt.NephNoLicenseScreen(
                        null,
                        isWaitingForLicense,
                        onForgetPassword,
                        action,
                        onFinish,
                        composer,
                        0,
                    )
                }
            }

            // Case 4 handles the enrollment Account route. The CAN of its document is wrapped in a
            // CanProvider, and the rest of the screen comes from an EnrollmentRouterScreenContent
            // built from builder, onFinish and onForgetPassword.
            4 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The route's CAN is provided to the subtree through a composition local, so
                    // nested enrollment screens read it without it being passed as a parameter.
                    AnchoredGroupPath.CompositionLocalProvider(
                        CardReader.CanProvider.Local.`defaultProvidedValue$runtime_release`(
                            CardReader.CanProvider((builder.route as EnrollmentRoutes.Account).document.can),
                        ),
                        ThreadMap_jvmKt.rememberComposableLambda(
                            -1202469846,
                            EnrollmentRouterScreenContent(builder, onFinish, onForgetPassword),
                            composer,
                        ),
                        composer,
                        56,
                    )
                }
            }

            // Case 5 handles the enrollment Unlock route, reading the same route object three
            // times. Its EnrollmentRouterScreenContent takes onFinish before builder, the reverse
            // of case 4's argument order.
            5 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both the CAN and the unlock session (enrollment id and duration) come from
                    // the same Unlock route and are provided together.
                    AnchoredGroupPath.CompositionLocalProvider(
                        arrayOf<ProvidedValue<*>>(
                            CardReader.CanProvider.Local.`defaultProvidedValue$runtime_release`(
                                CardReader.CanProvider((builder.route as EnrollmentRoutes.Unlock).can),
                            ),
                            Unlock.UnlockProvider.Local.`defaultProvidedValue$runtime_release`(
                                Unlock.UnlockProvider(
                                    (builder.route as EnrollmentRoutes.Unlock).enrollmentId,
                                    (builder.route as EnrollmentRoutes.Unlock).sessionDuration,
                                ),
                            ),
                        ),
                        ThreadMap_jvmKt.rememberComposableLambda(
                            893365705,
                            EnrollmentRouterScreenContent(onFinish, builder, onForgetPassword),
                            composer,
                        ),
                        composer,
                        56,
                    )
                }
            }

            else -> {
                // Any classId other than 0 to 5 lands here. UnlockScreen is called with the fixed
                // booleans false, true, true and flags 3456 and 3, and only the builder decides
                // whether HistoryScreenBuilderAction variant 4 is rebuilt.
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1324612012)
                    val builderChanged = (changed and 0xe) == 4 || (changed and 8) != 0 && composer.changedInstance(builder)
                    var remembered = composer.rememberedValue()
                    if (builderChanged || remembered === Composer.Empty) {
                        // Only the builder feeds this action; onFinish is passed straight to the
                        // screen, so it does not invalidate the remembered value.
                        remembered = HistoryScreenBuilderAction(builder, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as () -> Unit
                    composer.end(false)
                    UnsignedKt.UnlockScreen(
                        null,
                        false,
                        true,
                        true,
                        onFinish,
                        onForgetPassword,
                        action,
                        composer,
                        3456,
                        3,
                    )
                }
            }
        }
    }
}
