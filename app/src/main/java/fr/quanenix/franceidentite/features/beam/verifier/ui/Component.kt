package fr.quanenix.franceidentite.features.beam.verifier.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.AuthenticityDialog
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.AuthenticityMenu
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.component.VerifierComponentViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The verifier's tab of the home (declared nowhere; the home's verifier page calls it with its
 * verifier-scan action): what the verifier mode does, the menu that scans a QR code, and the one
 * that checks another phone's authenticity, with its dialog. While it shows, the verifier is open
 * (its view model's verifier, as the compiled UtilsKt.VerifierComponent takes it): the home opens on
 * its tab again, until the identity's tab is chosen.
 */
@Composable
fun Verifier.Companion.Component(onScan: () -> Unit, model: VerifierComponentViewModel = koinViewModel()) {
    LaunchedEffect(model) { model.verifier.isOpen.value = true }
    Text(Labels.VerifierTitle, fontWeight = FontWeight.Bold)
    Space(Sizes.XS)
    Text(Labels.VerifierSubtitle)
    Space(Sizes.M)
    Link.Menu(
        painterResource(R.drawable.ic_qrcode_scan), true, Labels.VerifierScanMenuTitle.value, null,
        Labels.VerifierScanMenuSubtitle.value, null, true, PaddingValues(vertical = Sizes.S), null, onScan,
    )
    AuthenticityMenu()
    AuthenticityDialog()
}
