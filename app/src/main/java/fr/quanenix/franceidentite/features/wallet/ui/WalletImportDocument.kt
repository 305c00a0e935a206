package fr.quanenix.franceidentite.features.wallet.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.wallet.ui.implementation.ImportRoutes
import fr.quanenix.franceidentite.features.wallet.ui.implementation.walletImportTitle
import fr.quanenix.franceidentite.features.wallet.ui.implementation.walletImportType

@Composable
fun WalletImportDocument() {
    Router(initial = ImportRoutes.Select) {
        screen(ImportRoutes.Select::class.java) { walletImportTitle(this) }
        screen(ImportRoutes.Import::class.java) { walletImportType(this) }
    }
}
