package fr.quanenix.franceidentite.features.wallet.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.failure.core.Failure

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
