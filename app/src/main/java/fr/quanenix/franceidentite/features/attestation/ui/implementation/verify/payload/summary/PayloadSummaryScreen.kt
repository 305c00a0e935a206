/*
 * Reads everything shown from the payload's usage context and item scopes, and reuses
 * SummaryScreenContent for display only. Its edit flag is false, and its states are seeded from
 * the payload rather than from SummaryViewModel's live values. Continue builds the summary
 * directly from the payload and skips SummaryViewModel.summary. Close runs cancelAttestationSafely
 * in the model's viewModelScope, so the call outlives this composition. The screen itself leaves
 * only when model.onCancel emits, which makes the click alone not navigate away.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import com.mivero.idutils.toDays
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.Attestation.Jwt.Payload.AttestationData.Item.Scope
import fr.quanenix.franceidentite.features.attestation.ui.implementation.summary.SummaryScreenContent
import fr.quanenix.franceidentite.features.attestation.ui.implementation.summary.SummaryViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.list.DisplaySettings
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The attestation that a link or a device asks for ([payload]): its recipient, duration, reason and
 * the identity it carries (with the picture when its scopes hold it), as asked; [onContinue] gets
 * its summary, and closing it cancels it (kept in the history) before [onCancel].
 */
@Composable
fun PayloadSummaryScreen(
    payload: Attestation.Jwt.Payload,
    onContinue: (Any?) -> Unit,
    onCancel: () -> Unit,
    model: PayloadSummaryViewModel = koinViewModel(),
    summary: SummaryViewModel = koinViewModel(),
) {
    // The recipient, duration and motive shown and sent all come from this context; none of them
    // can be edited here.
    val context = payload.attestationData.usageContext
    val scopes = payload.attestationData.item.scopes
    // Null scopes give false. For example, [Photo, LastName] gives true and [LastName] gives
    // false.
    val withPicture = scopes?.contains(Scope.Photo) == true
    // With no scopes the plain DisplaySettings() defaults apply. Otherwise each positional flag is
    // true only when its scope is listed, so [FirstName, BirthDate] enables just those two. The
    // expiration date is always hidden.
    val settings = scopes?.let {
        DisplaySettings(Scope.UsageName in it, Scope.LastName in it, Scope.FirstName in it, Scope.Gender in it, Scope.BirthDate in it,
            Scope.BirthPlace in it, Scope.Nationality in it, Scope.DocNumber in it, expirationDate = false)
    } ?: DisplaySettings()
    // onCancel runs on each emission from model.onCancel, not directly from the close click.
    CollectEffect(model.onCancel) { onCancel() }
    Screen(
        title = Labels.IdentityCertificateSummaryTitle,
        subtitle = Labels.IdentityCertificateSummarySubtitle,
        topBar = { Link.Close(onClose = { model.viewModelScope.launch { model.cancelAttestationSafely(payload) } }) },
        bottomBar = {
            Button(Labels.IdentityCertificateDeviceEngagementSummaryValid, expanded = true) {
                // The duration is converted with toDays, and a null motive becomes an empty
                // reason. withPicture repeats the Photo scope test made above.
                onContinue(Attestation.Data.Summary(context.duration.toDays(), context.recipient, context.motive.orEmpty(), withPicture))
            }
        },
        content = SummaryScreenContent(
            Labels.Local.current, context.recipient, false, summary, context.duration, context.motive,
            if (withPicture) PayloadSummaryScreenComposableSingletons.lambda_1 else null, settings, null,
            remember { mutableStateOf(context.duration) }, remember { mutableStateOf(false) }, remember { mutableStateOf(context.motive) },
            remember { mutableStateOf("") },
        ),
    )
}
