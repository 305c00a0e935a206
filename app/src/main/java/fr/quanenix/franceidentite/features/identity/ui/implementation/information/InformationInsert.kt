package fr.quanenix.franceidentite.features.identity.ui.implementation.information

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import org.koin.androidx.compose.koinViewModel

/**
 * The home's notice of the identity's evolution (written from its view model and label): while the
 * mobile identity is enabled and not created yet, it offers the sign-in without the card; a tap runs
 * [onIdentity], the identity's creation.
 */
@Composable
fun InformationInsert(onIdentity: () -> Unit, model: InformationViewModel = koinViewModel()) {
    @Suppress("UNCHECKED_CAST")
    val isVisible = (model.isVisible as Live<Boolean>).observe()
    if (isVisible.value) {
        Insert(title = Labels.IddApplicationEvolutionHomeNoticeTitle, modifier = Modifier.padding(top = Sizes.S).clickable(onClick = onIdentity), pictogram = Pictogram.Information)
    }
}
