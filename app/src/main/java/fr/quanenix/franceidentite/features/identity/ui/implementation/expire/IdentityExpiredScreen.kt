@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.identity.ui.implementation.expire

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import org.koin.androidx.compose.koinViewModel

/**
 * The mobile identity has expired (DefaultIdentity.checkValidity wiped it): a card read with the
 * personal code is needed again. [onContinue] goes on with the card; without it, [cancel] runs
 * through the view model, then [onCancel]. Written from its view model and its singleton (the top bar).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun IdentityExpiredScreen(onContinue: () -> Unit, cancel: suspend () -> Unit, onCancel: () -> Unit) {
    val viewModel = koinViewModel<IdentityExpiredViewModel>()
    LaunchedEffect(viewModel) { viewModel.onCancel.collect { onCancel() } }
    Screen(
        title = Labels.CardReaderIddExpiredTitle,
        subtitle = Labels.CardReaderIddExpiredSubtitle,
        topBar = `ComposableSingletons$IdentityExpiredScreenKt`.lambda_1 as @Composable () -> Unit,
        bottomBar = {
            Button(Labels.CardReaderIddExpiredButtonContinue, expanded = true, onClick = onContinue)
            Space(Sizes.S)
            Button(Labels.CardReaderIddExpiredButtonCancel, secondary = true, expanded = true) { viewModel.execute(cancel) }
        },
    )
}
