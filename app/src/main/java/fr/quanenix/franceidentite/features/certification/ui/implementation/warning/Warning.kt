package fr.quanenix.franceidentite.features.certification.ui.implementation.warning

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.features.certification.core.Certification.Diagnostic.Data.Warning

/** The title of the device's [warning] (moved from the main feature's Logger.kt, in source form). */
@Composable
fun title(warning: Warning): Label? = when (warning.type) {
    Warning.Type.AppVersion -> Labels.CertificationCspnCompatibilityTitle
    Warning.Type.OsVersion -> Labels.CertificationOsCriticalCompatibilityTitle
}

/**
 * The text of the device's [warning] (moved from the main feature's Logger.kt, in source form): what
 * the holder loses, told to an enrolled device ([isDeviceEnrolled]) or to one being installed, then
 * in bold what to do (the minimum OS version is the warning's message).
 */
@Composable
fun warning(warning: Warning, isDeviceEnrolled: Boolean): AnnotatedString {
    val isCritical = warning.isCritical
    val description = when (warning.type) {
        Warning.Type.AppVersion ->
            if (isDeviceEnrolled) Labels.CertificationCspnCompatibilityEnrolledDescription else Labels.CertificationCspnCompatibilityDescription
        Warning.Type.OsVersion -> when {
            isDeviceEnrolled && isCritical -> Labels.CertificationOsCriticalCompatibilityEnrolledDescription
            isCritical -> Labels.CertificationOsCriticalCompatibilityDescription
            isDeviceEnrolled -> Labels.CertificationOsCompatibilityDescription
            else -> null
        }
    }?.value.orEmpty()
    val bold = when (warning.type) {
        Warning.Type.AppVersion -> Labels.CertificationCspnCompatibilityBoldDescription
        Warning.Type.OsVersion ->
            (if (isCritical) Labels.CertificationOsCriticalCompatibilityBoldDescription else Labels.CertificationOsCompatibilityBoldDescription).with(warning.message)
    }.value
    return buildAnnotatedString {
        append(description)
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("\n\n$bold") }
    }
}
