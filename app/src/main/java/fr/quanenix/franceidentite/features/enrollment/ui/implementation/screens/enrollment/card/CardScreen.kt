package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import org.koin.androidx.compose.koinViewModel

/**
 * The enrollment's card step (Routes.Card): the card read over the enrollment's card transaction,
 * then the device registered; an active holder goes on to [onAccount], a holder whose PIN is not
 * active (or a forced unlock) to [onUnlock].
 */
@Composable
internal fun CardScreen(
    initialization: Enrollment.Initialization,
    forceUnlock: Boolean,
    onAccount: (`CardScreen$Result`) -> Unit,
    onUnlock: (`CardScreen$Result`) -> Unit,
    model: CardViewModel = koinViewModel(),
) {
    val collector = remember(model, forceUnlock, onAccount, onUnlock) {
        CardScreenCompletionCollector(forceUnlock, onAccount, onUnlock, model)
    }
    CollectEffect(model.onComplete) { collector.emit(it) }
    val session = remember(model, initialization) { CardScreenSessionFactory(model, initialization) }
    CardReader.Screen(prepare = { session() }, onRead = { can -> model.register(can) })
}
