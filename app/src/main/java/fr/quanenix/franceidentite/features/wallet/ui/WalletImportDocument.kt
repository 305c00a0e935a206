/*
 * Exposes the wallet's import flow as a top-level composable.
 */
package fr.quanenix.franceidentite.features.wallet.ui

import androidx.compose.runtime.Composable

@Composable
fun WalletImportDocument() {
    WalletUI.ImportDocument()
}
