/*
 * Renders one of several pieces of Compose content, chosen by kind, as a three-argument composable
 * lambda that holds two callbacks. The untyped invoke casts its arguments and sends kinds 1, 2 and
 * 4 to the screen-builder overload and every other kind to the column-scope overload. Each branch
 * first reads the change flags to decide whether it may skip recomposition. It then emits buttons,
 * links or whole screens wired to onContinue and onVerifier, and caches derived callbacks in the
 * composer so they stay the same until an input they use changes.
 */
package fr.quanenix.franceidentite.features.gauge.ui.implementation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.`Key$$ExternalSyntheticOutline0`
import androidx.paging.LoggerKt
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.`Router$ScreenBuilder$route$2`
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.email.ui.implementation.`EmailScreenKt$EmailScreen$1$1$1$1`
import fr.quanenix.franceidentite.features.email.ui.implementation.Routes
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.success.`SuccessScreenKt$SuccessScreen$2$1$1`
import fr.quanenix.franceidentite.features.share.ui.implementation.notification.ShareBottomNotification
import kotlin.jvm.internal.Lambda
import okhttp3.`Handshake$peerCertificates$2`
import okio.Okio
import okio.Utf8
import okio._JvmPlatformKt
import unnamed.`Datamodel$1`

// kind selects which screen content this lambda renders
class GaugeScreenContent(
    private val onContinue: (() -> Unit)?,
    private val onVerifier: () -> Unit,
    private val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Column-scope content: kinds 0, 3, 5 and 6 have their own branches, and any other kind that
     * reaches here shows the share notification and menu.
     */
    fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val horizontal = Alignment.CenterHorizontally
        val empty = Composer.Empty
        var flags = changed
        when (kind) {
            0 -> {
                // When the caller left the scope's change bits unset, this asks the composer
                // whether scope changed and records 4 if it did or 2 if it did not, so the skip
                // test below can rely on those bits.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (!composer.changed(scope)) 2 else 4
                }
                // The group is skipped, keeping what was drawn before, only when the bits report
                // unchanged inputs and the composer is actually skipping; otherwise everything
                // below is emitted again.
                if ((flags and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Both links share this horizontal offset so they line up one under the other.
                val offsetX = Sizes.XS
                val values: GeneratedValues = Labels.Companion
                Compiled.Link_bogVsAg(
                    1572864, 60, 0L, 0L, composer,
                    with(scope) { Modifier.align(horizontal) }.offset(x = offsetX), null, null,
                    values.EnrollmentGaugeAccountButton, onContinue, false
                )
                // Passing flags and 0xe forwards only the scope's change bits to the spacer.
                Compiled.Space_rAjV9yQ_2(scope, Sizes.M, composer, flags and 0xe, 0)
                Compiled.Link_bogVsAg(
                    1572864, 60, 0L, 0L, composer,
                    with(scope) { Modifier.align(horizontal) }.offset(x = offsetX), null, null,
                    values.EnrollmentGaugeVerifierButton, onVerifier, false
                )
            }

            3 -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or if (!composer.changed(scope)) 2 else 4
                }
                if ((flags and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val values: GeneratedValues = Labels.Companion
                val single: Label.Single = values.LoginConsentAccept
                // One full-width modifier is shared by the accept and decline buttons so both have
                // the same width.
                val element = Modifier.fillMaxWidth()
                _JvmPlatformKt.Button(
                    single, element, null, false, false, false, null, null, null, null, false,
                    onContinue, composer, 48, 0, 2044
                )
                Compiled.Space_rAjV9yQ_2(scope, Sizes.XS, composer, flags and 0xe, 0)
                // The decline button differs from accept by the true fourth argument and its own
                // flag values, and it calls onVerifier instead of onContinue.
                _JvmPlatformKt.Button(
                    values.LoginConsentDecline, element, null, true, false, false, null, null, null, null, false,
                    onVerifier, composer, 3120, 0, 2036
                )
            }

            5 -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or if (!composer.changed(scope)) 2 else 4
                }
                if ((flags and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val values: GeneratedValues = Labels.Companion
                val single: Label.Single = values.EnrollmentHomeStart
                composer.startReplaceableGroup(-581798910)
                // The start callback is rebuilt only when onContinue changed or nothing is cached
                // yet; otherwise the cached one is reused, which keeps the button's click action
                // stable across recompositions.
                val invalid = composer.changed(onContinue)
                val remembered = composer.rememberedValue()
                val onStart = (if (invalid || remembered === empty)
                    `Key$$ExternalSyntheticOutline0`.m_2(onContinue, 17, composer) else remembered) as Function0<*>
                composer.endReplaceableGroup()
                _JvmPlatformKt.Button(
                    single, null, null, false, false, false, null, null, null, null, false,
                    onStart, composer, 0, 0, 2046
                )
                Compiled.Space_rAjV9yQ_2(scope, Sizes.M, composer, flags and 0xe, 0)
                Compiled.Link_bogVsAg(
                    1572864, 60, 0L, 0L, composer,
                    with(scope) { Modifier.align(horizontal) }.offset(x = Sizes.XS), null, null,
                    values.EnrollmentHomeVerifier, onVerifier, false
                )
            }

            6 -> {
                // This branch never reads the scope, so it tests only the 0x51 bits and does not
                // query the composer about the scope.
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Example: with onContinue null the button reads PinSuccessFinish; with any
                // callback set it reads ResetPinIdentityVerifierErrorThanksClose.
                val label: Label.Single = if (onContinue == null) {
                    Labels.Companion.PinSuccessFinish
                } else {
                    Labels.Companion.ResetPinIdentityVerifierErrorThanksClose
                }
                composer.startReplaceableGroup(301250981)
                // Both callbacks feed the finish action, so a change in either one forces a new
                // action to be built and stored.
                val invalid = composer.changed(onContinue) or composer.changed(onVerifier)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = `SuccessScreenKt$SuccessScreen$2$1$1`(onContinue, onVerifier, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onFinish = remembered as Function0<*>
                composer.endReplaceableGroup()
                _JvmPlatformKt.Button(
                    label, null, null, false, false, false, null, null, null, null, false,
                    onFinish, composer, 0, 0, 2046
                )
            }

            else -> {
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // A new UserInfo notification is emitted here and the shared INSTANCE after the
                // menu, so the menu sits between the two.
                Okio.Compose(ShareBottomNotification.UserInfo(), composer, 0)
                composer.startReplaceableGroup(526259297)
                // The menu-close action depends only on onVerifier, so only a change in that
                // callback replaces the cached value.
                val invalid = composer.changed(onVerifier)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = `Handshake$peerCertificates$2`(onVerifier, 7)
                    composer.updateRememberedValue(remembered)
                }
                val onMenuClose = remembered as Function0<*>
                composer.endReplaceableGroup()
                LoggerKt.ShareDrivingLicenseMenu(null, onMenuClose, composer, 0, 1)
                Okio.Compose(ShareBottomNotification.UserInfo.INSTANCE, composer, 6)
            }
        }
    }

    /**
     * Screen-builder content for kinds 1 and 2; every other kind, which from the dispatcher means
     * kind 4, shows the card screen.
     */
    fun invoke(builder: Router.ScreenBuilder, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // This uses the same change-bit handling as the column overload, but keyed on the
                // builder instead of a scope.
                val flags = if ((changed and 0xe) == 0) changed or (if (!composer.changed(builder)) 2 else 4) else changed
                if ((flags and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Three navigation actions are built from the same builder with indices 1 to 3 and
                // passed to the account home screen together with both callbacks. They are not
                // cached, so new instances are made each time this branch runs.
                val openFirstRoute = `Router$ScreenBuilder$route$2`(builder, 1)
                val openSecondRoute = `Router$ScreenBuilder$route$2`(builder, 2)
                val openThirdRoute = `Router$ScreenBuilder$route$2`(builder, 3)
                `Datamodel$1`.AccountHomeScreen(
                    null, openFirstRoute, onContinue, onVerifier, openSecondRoute, openThirdRoute, composer, 0, 1
                )
            }

            2 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The PIN screen receives the two callbacks as they are.
                Utf8.PinScreen(onContinue, onVerifier, composer, 0)
            }

            else -> {
                // The order of the 4 and 2 test is reversed here, but the result matches the kind
                // 1 branch: 4 when the builder changed, otherwise 2.
                val flags = if ((changed and 0xe) == 0) changed or (if (composer.changed(builder)) 4 else 2) else changed
                if ((flags and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The route must be a Routes.Card, and any other route makes the cast throw
                // ClassCastException. Its email is shown, and the builder paired with onVerifier
                // forms the screen's other action.
                Utf8.CardScreen(
                    null, (builder.route as Routes.Card).email,
                    `EmailScreenKt$EmailScreen$1$1$1$1`(builder, onVerifier), onContinue, composer, 0, 1
                )
            }
        }
    }

    /**
     * Example: kind 4 with a builder goes to the builder overload's fallback and renders the card
     * screen, while kind 7 goes to the column overload's fallback. Arguments of the wrong type for
     * the kind throw ClassCastException, and p3 may be any Number, narrowed to Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            1, 2, 4 -> invoke(p1 as Router.ScreenBuilder, p2 as Composer, (p3 as Number).toInt())
            else -> invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        }
    }
}
