package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.card.core.Card
import fr.quanenix.franceidentite.features.card.document.ui.Screen
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.document.DocumentViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.document.forwardAccount
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.document.forwardCard
import org.koin.androidx.compose.koinViewModel

/**
 * The enrollment's document step (Routes.Document): the card's capture gives its document, whose
 * enrollment the view model opens; a holder whose PIN is activated goes on to [onAccount], another
 * to [onCard].
 */
@Composable
fun DocumentScreen(
    model: DocumentViewModel?,
    onAccount: (DocumentViewModel.Data) -> Unit,
    onCard: (DocumentViewModel.Data) -> Unit,
) {
    val viewModel = model ?: koinViewModel<DocumentViewModel>()
    CollectEffect(viewModel.onAccount) { forwardAccount(onAccount, it) }
    CollectEffect(viewModel.onCard) { forwardCard(onCard, it) }
    Card.Document.Screen { document -> viewModel.init(document) }
}
