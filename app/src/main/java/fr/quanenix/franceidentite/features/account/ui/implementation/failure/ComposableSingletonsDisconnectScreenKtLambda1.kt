/*
 * Supplies the composable content that renders the account-disconnect label through LabelText,
 * wrapped by the disconnect screen's shared lambda holder.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.failure

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.LabelText

internal val composableSingletonsDisconnectScreenKtLambda1: @Composable () -> Unit = {
    LabelText(label = Labels.AccountDisconnect)
}
