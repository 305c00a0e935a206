package fr.quanenix.franceidentite.features.wallet.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.wallet.ui.implementation.ImportRoutes

@Composable
fun WalletImportDocument() {
    Router(start = ImportRoutes.Select) { }
}
