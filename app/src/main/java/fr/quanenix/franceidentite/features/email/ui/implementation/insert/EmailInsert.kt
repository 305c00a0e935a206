package fr.quanenix.franceidentite.features.email.ui.implementation.insert

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.core.ui.effects.OnResumeEffect
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import org.koin.androidx.compose.koinViewModel

/**
 * The insert of the email that waits for its validation (the compiled form's EmailInsertKt): the
 * address, its resend and its cancel while it waits, then a while its confirmation; a resend that
 * needs the card again hands the address to [onScan]. It stands on the email's edit screen and on
 * the home (WalletHomeHeader).
 */
@Composable
fun EmailInsert(
    model: EmailInsertViewModel = koinViewModel(),
    onScan: (String) -> Unit,
) {
    CollectEffect(model.onScanNeeded) { onScan(it) }
    // Each resume checks the address's status again (every 15 s while it waits).
    OnResumeEffect(remember(model) { { model.checkUpdate() } })
    val status = model.emailStatus.observe()
    val processingEmail = model.processingEmail.observe()
    val canResend = model.canResend.observe()
    val loading = model.isSending.observe()
    when (status.value) {
        null -> ProcessingInsert(processingEmail.value.orEmpty(), canResend.value, loading.value, model::resend, model::cancel)
        true -> ConfirmedInsert()
        false -> Unit
    }
}

/** The address sent and waiting: its resend (once it may be asked again) and its cancel. */
@Composable
fun ProcessingInsert(
    email: String,
    canResend: Boolean,
    loading: Boolean,
    onResend: () -> Unit,
    onCancel: () -> Unit,
) {
    Insert(title = Labels.NotificationEmailTitle, backgroundColor = DesignSystem.colors.info.lighter) {
        Text(Labels.NotificationEmailDescriptionOne, color = DesignSystem.colors.text.defaultGrey)
        Text(email, id = "notification.email.value", color = DesignSystem.colors.text.titleGrey)
        Text(Labels.NotificationEmailDescriptionTwo, color = DesignSystem.colors.text.defaultGrey)
        Space(height = Sizes.S)
        Button(
            if (canResend) Labels.NotificationEmailButtonResend else Labels.NotificationEmailButtonResendSent,
            secondary = true,
            enabled = canResend && !loading,
            loading = loading,
            onClick = onResend,
        )
        Space(height = Sizes.XS)
        Button(Labels.NotificationEmailButtonCancel, secondary = true, enabled = !loading, onClick = onCancel)
    }
}

/** The address validated. */
@Composable
fun ConfirmedInsert() {
    Insert(backgroundColor = DesignSystem.colors.success.lighter) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.check), null, Modifier.size(Sizes.XL).padding(end = Sizes.XXS), tint = Color.Unspecified)
            Text(Labels.NotificationEmailConfirmed, color = DesignSystem.colors.text.titleGrey)
        }
    }
}
