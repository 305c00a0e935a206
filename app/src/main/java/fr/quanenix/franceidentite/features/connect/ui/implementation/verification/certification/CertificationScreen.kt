package fr.quanenix.franceidentite.features.connect.ui.implementation.verification.certification

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.identity.VerifyIdentityCertificationSubtitle
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.identity.VerifyIdentityCertificationTitle
import org.koin.androidx.compose.koinViewModel

/**
 * The certified identity that the login to [service] requires (declared nowhere; written from
 * CertificationScreenContent's call and its labels): what FranceConnect+ and a certified identity
 * are, its check at a town hall, the certification's web page to learn more, and the certification
 * to ask for ([onCertification]); its close and back leave the login ([onFinish]).
 */
@Composable
internal fun CertificationScreen(model: CertificationViewModel?, service: String, onCertification: () -> Unit, onFinish: () -> Unit) {
    val viewModel = model ?: koinViewModel()
    val context = LocalContext.current
    BackHandler(onBack = onFinish)
    Screen(
        title = Labels.LoginCertificationRequiredTitle,
        subtitle = Labels.LoginCertificationServiceRequiredSubtitle.with(service),
        topBar = { Link.Close(onClose = onFinish) },
    ) {
        Bold(Labels.LoginCertificationRequiredInfoFranceConnect, Labels.LoginCertificationRequiredInfoOne)
        Space(Sizes.S)
        Bold(Labels.LoginCertificationRequiredInfoIdentityCertified, Labels.LoginCertificationRequiredInfoTwo)
        Space(Sizes.S)
        Text(Labels.LoginCertificationRequiredInfoThree)
        Link(Labels.LoginCertificationRequiredButton) { openCustomTab(context, viewModel.certificationUrl) }
        Space(Sizes.M)
        Column(Modifier.fillMaxWidth().clickable(onClick = onCertification).padding(vertical = Sizes.S)) {
            VerifyIdentityCertificationTitle()
            VerifyIdentityCertificationSubtitle()
        }
    }
}

/** The [bold] words, then the [rest] of their sentence. */
@Composable
private fun Bold(bold: Label, rest: Label) = Text(
    buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(bold.value) }
        append(" ")
        append(rest.value)
    },
)
