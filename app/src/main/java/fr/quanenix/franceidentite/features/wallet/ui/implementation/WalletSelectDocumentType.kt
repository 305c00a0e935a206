package fr.quanenix.franceidentite.features.wallet.ui.implementation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import org.koin.compose.koinInject

/**
 * The choice of a document type: the items that can be chosen, then, under their badge, the types
 * announced for later, which can't.
 */
@Composable
fun <T : WalletUI.Document.Composer> WalletSelectDocumentType(
    title: Label,
    body: Label,
    items: List<T>,
    futureItems: List<WalletUI.Document.Composer> = emptyList(),
    onImportType: (T) -> Unit,
) {
    Screen(title = title, subtitle = body) {
        items.forEach { item ->
            Column(Modifier.fillMaxWidth().clickable { onImportType(item) }.padding(vertical = Sizes.S)) { item.Compose() }
        }
        if (futureItems.isNotEmpty()) {
            Text(Labels.NumericCardImportFutureCardTitle.value)
            futureItems.forEach { it.Compose() }
        }
    }
}

/** The types that the providers offer for import. */
@Composable
fun importItems(): List<WalletUI.Document.Composer.ImportTypeItem> {
    val providers = koinInject<WalletUI.Document.Providers>()
    return remember(providers) { providers.list.mapNotNull { it.importTypeItem() } }
}

/** The types that the providers offer for update, the highest priority first. */
@Composable
fun updateTypeItems(): List<WalletUI.Document.Composer.UpdateTypeItem> {
    val providers = koinInject<WalletUI.Document.Providers>()
    return remember(providers) { providers.list.mapNotNull { it.updateTypeItem() }.sortedByDescending { it.priority } }
}
