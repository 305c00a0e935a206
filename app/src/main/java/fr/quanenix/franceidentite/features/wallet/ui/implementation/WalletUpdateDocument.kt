package fr.quanenix.franceidentite.features.wallet.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import org.koin.compose.koinInject

/**
 * Screen for selecting an update type.
 *
 * @param builder The ScreenBuilder instance used to build screens.
 */
@Composable
fun walletUpdateType(builder: ScreenBuilder) {
    // The nested "it" in onImportType shadows Labels and refers to the chosen item, whose type
    // becomes the route argument.
    Labels.let {
        WalletSelectDocumentType(
            title = it.NumericCardUpdateTitle,
            body = it.NumericCardUpdateBody,
            items = updateTypeItems(),
            onImportType = { builder.push(UpdateRoutes.UpdateType(it.type)) },
        )
    }
}

/**
 * Screen showing the local failure screen.
 *
 * @param builder The ScreenBuilder instance used to build screens.
 */
@Composable
fun walletUpdateEmpty(builder: ScreenBuilder) {
    // The builder is not read; this screen always shows the local failure.
    Failure.Local.Screen()
}

/**
 * Screen showing the update of the routed type (the first item's type when the route gives none),
 * or the local failure screen when no provider updates it.
 *
 * @param builder The ScreenBuilder instance used to build screens.
 */
@Composable
fun walletUpdateDocument(builder: ScreenBuilder) {
    val type = (builder.route as UpdateRoutes.UpdateType).type ?: updateTypeItems().firstOrNull()?.type
    val providers = koinInject<WalletUI.Document.Providers>()
    remember(type, providers) { if (type == null) null else providers.list.firstNotNullOfOrNull { it.update(type) } }
        ?.Compose()
        ?: Failure.Local.Screen()
}
