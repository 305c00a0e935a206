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
 * Screen for selecting the type of document to import.
 *
 * @param builder The ScreenBuilder instance used to build screens.
 */
@Composable
fun walletImportTitle(builder: ScreenBuilder) {
    // Inside the lambda below, "it" is the selected item rather than Labels, so the pushed route
    // takes the item's type.
    Labels.let {
        WalletSelectDocumentType(
            title = it.NumericCardImportTitle,
            body = it.NumericCardImportBody,
            items = importItems(),
            futureItems = koinInject<WalletUI.Document.Providers>().let { providers ->
                remember(providers) { providers.futureItems() }
            },
            onImportType = { builder.push(ImportRoutes.Import(it.type)) },
        )
    }
}

/**
 * Screen showing the import of the routed document type, or the failure screen when no provider handles it.
 *
 * @param builder The ScreenBuilder instance used to build screens.
 */
@Composable
fun walletImportType(builder: ScreenBuilder) {
    (builder.route as ImportRoutes.Import).type.let { type ->
        val providers = koinInject<WalletUI.Document.Providers>()
        // Providers are tried in list order and the first non-null import wins, so order decides
        // which one handles a type; remember recomputes only when the type or providers change.
        remember(type, providers) { providers.list.firstNotNullOfOrNull { it.import(type) } }
            ?.Compose()
            ?: Failure.Local.Screen()
    }
}
