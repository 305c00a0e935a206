/*
 * Renders three wallet screens, each inside WalletUIController. The document screen reads its
 * document from a WalletUI.Routes.Document route, and the cast throws for any other route. The
 * import and update screens ignore the builder and pass the parameterless lambda_2 or lambda_4 to
 * the controller.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import fr.quanenix.franceidentite.features.wallet.ui.WalletUIController

object ComposableSingletonsWalletExtension {

    @JvmField
    val lambda_1: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        WalletUIController {
            // This runs only when the controller invokes its content, so the route is cast at that
            // point rather than when lambda_1 is called.
            WalletUI.Document((screenBuilder.route as WalletUI.Routes.Document).document)
        }
    }

    @JvmField
    val lambda_2: @Composable () -> Unit = {
        WalletUI.ImportDocument()
    }

    /**
     * lambda_2 is read when this body runs, so the field order inside the object does not matter
     * here.
     */
    @JvmField
    val lambda_3: @Composable (Router.ScreenBuilder) -> Unit = {
        WalletUIController(lambda_2)
    }

    @JvmField
    val lambda_4: @Composable () -> Unit = {
        WalletUI.UpdateDocument()
    }

    @JvmField
    val lambda_5: @Composable (Router.ScreenBuilder) -> Unit = {
        WalletUIController(lambda_4)
    }
}
