/*
 * Composes one of two screens for a router ScreenBuilder, chosen by an id fixed at construction.
 * Id 0 shows the consent screen for the Consent route's attributes. Every other id binds
 * SuccessContent and composes a remembered input lambda under it. Both branches first fold the
 * builder's change state into dirty, then either compose or skip the group. Visibility checks are
 * suppressed file-wide so ComposerImpl and rememberComposableLambda can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.connect.ui.implementation

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.core.view.WindowCompat

import fr.quanenix.franceidentite.core.ui.components.InputLambda4
import fr.quanenix.franceidentite.core.ui.components.TopBarLambda5
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.nfc.ui.SuccessContent

/**
 * The same successContent and onFinish are passed into both branches; only id selects the path, so
 * ids 1, 2 and any other non-zero value behave alike.
 */
internal class ConnectScreenContent(
    private val successContent: Function3<Any?, ComposerImpl, Int, Unit>,
    private val onFinish: (Connect) -> Unit,
    private val id: Int
) : (Router.ScreenBuilder, ComposerImpl, Int) -> Unit {

    override fun invoke(
        screenBuilder: Router.ScreenBuilder,
        composer: ComposerImpl,
        changed: Int
    ) {
        when (id) {
            0 -> {
                var dirty: Int = changed
                // When changed has no bits under 6, the composer is asked whether the builder
                // changed, by equality when bit 8 is clear and by identity otherwise; dirty then
                // gains 4 if it changed and 2 if not.
                if (changed and 6 == 0) {
                    dirty =
                        dirty or if (if (changed and 8 == 0) composer.changed(screenBuilder)
                        else composer.changedInstance(screenBuilder)
                        ) 4 else 2
                }

                // Skip when the builder is unchanged and the composer allows skipping
                if ((dirty and 19) != 18 || !composer.skipping) {
                    // The route must be Routes.Consent, the route that ConnectScreenLambda0 id 0
                    // pushes; any other route throws ClassCastException.
                    val attributes = (screenBuilder.route as Routes.Consent).attributes
                    WindowCompat.ConsentScreen(attributes, successContent, onFinish, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                var dirty: Int = changed
                if (changed and 6 == 0) {
                    dirty =
                        dirty or if (if (changed and 8 == 0) composer.changed(screenBuilder)
                        else composer.changedInstance(screenBuilder)
                        ) 4 else 2
                }

                if ((dirty and 19) != 18 || !composer.skipping) {
                    // SuccessContent is bound to what composeIfNotNull returns for successContent
                    // and a remembered top bar for this builder; the input lambda, remembered with
                    // the same builder and callbacks, composes under that binding.
                    CompositionLocalProvider(
                        SuccessContent provides WindowCompat.composeIfNotNull(
                            successContent,
                            rememberComposableLambda(-1615773672, TopBarLambda5(17, screenBuilder), composer)
                        ),
                        rememberComposableLambda(
                            444844029,
                            InputLambda4(successContent, onFinish, screenBuilder, 9),
                            composer
                        ),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
