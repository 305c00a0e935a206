package fr.quanenix.franceidentite.features.main.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI

/**
 * The wallet's screens in the main graph (the Kotlin form of WalletExtension.java, whose default
 * provider Kotlin keeps private): a document, its import and its update, each under the wallet's
 * controller.
 */
object WalletExtension : Router.Extension.Provider by Router.Extension.Provider(
    MainScreen.Extension::class.java,
    { _: MainScreen.Extension ->
        screen(WalletUI.Routes.Document::class.java, ComposableSingletonsWalletExtension.lambda_1)
        screen(WalletUI.Routes.ImportDocument::class.java, ComposableSingletonsWalletExtension.lambda_3)
        screen(WalletUI.Routes.UpdateDocument::class.java, ComposableSingletonsWalletExtension.lambda_5)
    },
)
