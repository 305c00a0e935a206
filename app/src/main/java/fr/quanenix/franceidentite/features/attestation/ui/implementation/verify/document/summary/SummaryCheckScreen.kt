package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH)

/**
 * The check of a printed attestation (its 2D-Doc scanned): valid until the end of its validity
 * (its signature's date plus its duration), else not valid; then to whom it was given.
 */
@Composable
internal fun SummaryCheckScreen(
    document: Attestation.Data.Document,
    onBack: () -> Unit,
    model: SummaryCheckViewModel = koinViewModel(),
) {
    var validity by remember { mutableStateOf<Long?>(null) }
    LaunchedEffect(document) {
        // The check's end of validity is emitted once, to a collector already there.
        val confirm = SummaryCheckConfirmLambda { validity = it }
        launch(start = CoroutineStart.UNDISPATCHED) { model.validity.collect { confirm(it) } }
        CheckValidityLaunchSafe(document, model)(this)
    }
    Screen(title = Labels.IdentityCertificateCheckTitle, topBar = { Link.Back(onBack = onBack) }) {
        validity?.let { end ->
            val valid = end > System.currentTimeMillis()
            Text(Labels.IdentityCertificateCheckStatus)
            Text(if (valid) Labels.IdentityCertificateCheckValid else Labels.IdentityCertificateCheckUnvalid)
            // Zero stands for an end of validity that is unknown: no date is shown.
            if (end != 0L) {
                val date = dateFormat.format(Date(end))
                Text(if (valid) Labels.IdentityCertificateCheckValidDate.with(date) else Labels.IdentityCertificateCheckUnvalidDate.with(date))
            }
        }
        Text(Labels.IdentityCertificateCheckInfoRecipientTitle)
        Text(document.information.recipient)
    }
}
