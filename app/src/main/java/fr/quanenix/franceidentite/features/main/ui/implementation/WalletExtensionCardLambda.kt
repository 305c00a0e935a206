/*
 * Renders one of several screens chosen by the index given at construction. Where a screen needs
 * route data, invoke casts the builder's route to the type that screen expects. Its callbacks are
 * index-tagged lambdas remembered per builder.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation

import fr.quanenix.franceidentite.features.main.ui.Logger
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes
import fr.quanenix.franceidentite.features.identity.ui.implementation.IdentityScreenLambda
import fr.quanenix.franceidentite.features.terms.ui.implementation.TermsScreenLambda
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import fr.quanenix.franceidentite.features.main.ui.TextStreamsKt
import org.koin.core.instance.NoClass

// Screen content bound to a screen builder; the index selects which screen is shown.
class WalletExtensionCardLambda(private val screeBuilder: Router.ScreenBuilder, private val index: Int) {

    @Composable
    operator fun invoke() {
        // Any index outside 0 to 3, for example 4 or -1, falls to the else branch.
        when (index) {
            0 -> {
                // The route must be WalletUI.Routes.Document, otherwise the cast throws. Unlike
                // ComposableSingletonsWalletExtension.lambda_1, this branch does not wrap the
                // screen in WalletUIController.
                WalletUI.Document((screeBuilder.route as WalletUI.Routes.Document).document)
            }
            1 -> {

                // Both values come from the same Routes.Card route, which is required for either
                // cast to succeed.
                val initialization = (screeBuilder.route as Routes.Card).initialization
                val forceUnlock = (screeBuilder.route as Routes.Card).forceUnlock

                // null is passed as the third argument, and the two callbacks are
                // IdentityScreenLambda indices 7 and 8.
                NoClass.CardScreen(
                    initialization,
                    forceUnlock,
                    null,
                    remember(screeBuilder) { IdentityScreenLambda(screeBuilder, 7) }, remember(screeBuilder) { IdentityScreenLambda(screeBuilder, 8) })
            }
            2 -> {
                Logger.Screen(
                    openTermsScreen = remember(screeBuilder) { IdentityScreenLambda(screeBuilder, 18) })
            }
            // This branch differs from case 2 only in its terms callback index, 21 instead of 18.
            3 -> {
                Logger.Screen(
                    openTermsScreen = remember(screeBuilder) { IdentityScreenLambda(screeBuilder, 21) })
            }
            else -> {
                // No back callback is given; only the terms link is wired, through
                // TermsScreenLambda index 10.
                TextStreamsKt.TransportCardScreen(
                    navigateBack = null,
                    openTermsOfUseWebsite = remember(screeBuilder) { TermsScreenLambda(screeBuilder, 10) })
            }
        }
    }
}
