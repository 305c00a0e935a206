/*
 * Renders the text pieces of the identity verification screen: a close link, an info paragraph
 * with a bold lead-in, and a title and subtitle for each of two options, FranceConnect PIN reset
 * and certification. All text comes from Labels, and the title and subtitle texts are tagged with
 * their own label's id for tests.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.verification.identity

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.modifiers.id
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

@Composable
fun VerifyIdentityLinkClose() {
    Link.Close()
}

@Composable
fun VerifyIdentityInfoText() {
    Text(
        text = buildAnnotatedString {
            // Only the FranceConnect label is bold; the single space keeps it from running into
            // the plain info text.
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(Labels.LoginVerificationInfoFranceConnect.value)
            }
            append(" ")
            append(Labels.LoginVerificationInfo.value)
        },
        modifier = Modifier.id(Labels.LoginVerificationInfo),
        style = LocalTextStyle.current
    )
}

@Composable
fun VerifyIdentityResetPinTitle() {
    // When the design system has no title style, the elvis falls back to the ambient
    // LocalTextStyle, so the title still renders in the surrounding style instead of failing on
    // null.
    Text(
        text = Labels.LoginVerificationResetPinOptionsFranceConnectTitle.value,
        modifier = Modifier.testTag(Labels.LoginVerificationResetPinOptionsFranceConnectTitle.id),
        color = DesignSystem.colors.blueFrance.strong,
        style = DesignSystem.typography.text.title ?: LocalTextStyle.current
    )
}

@Composable
fun VerifyIdentityResetPinSubtitle() {
    // Mirrors the title but with the grey colour and the subtitle style, falling back to the
    // ambient style the same way when that style is null.
    Text(
        text = Labels.LoginVerificationResetPinOptionsFranceConnectSubtitle.value,
        modifier = Modifier.testTag(Labels.LoginVerificationResetPinOptionsFranceConnectSubtitle.id),
        color = DesignSystem.colors.grey.strong,
        style = DesignSystem.typography.text.subtitle ?: LocalTextStyle.current
    )
}

@Composable
fun VerifyIdentityCertificationTitle() {
    // Same title pattern as the reset-PIN option (blue colour, title style with ambient fallback),
    // only with the certification label.
    Text(
        text = Labels.LoginVerificationCertificationTitle.value,
        modifier = Modifier.testTag(Labels.LoginVerificationCertificationTitle.id),
        color = DesignSystem.colors.blueFrance.strong,
        style = DesignSystem.typography.text.title ?: LocalTextStyle.current
    )
}

@Composable
fun VerifyIdentityCertificationSubtitle() {
    // Same subtitle pattern as the reset-PIN option, for the certification label.
    Text(
        text = Labels.LoginVerificationCertificationSubtitle.value,
        modifier = Modifier.testTag(Labels.LoginVerificationCertificationSubtitle.id),
        color = DesignSystem.colors.grey.strong,
        style = DesignSystem.typography.text.subtitle ?: LocalTextStyle.current
    )
}
