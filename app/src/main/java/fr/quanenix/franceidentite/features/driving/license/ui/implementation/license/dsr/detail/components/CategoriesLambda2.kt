/*
 * Builds the expandable body of a driving-licence right as a composable column lambda, emitting
 * labelled rows through with inside Link.Detail: the obtain date, a status description and one
 * multi-line restriction text. The status row looks up its label from the status code and falls
 * back to a generic unknown description. The restriction text joins the eadDate block, usage
 * restrictions, endDate and arrangements in that order, adding separators only when more content
 * follows.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.utils.string.capitalizedWords
import fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.Right.Data
import fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.Right.Status

/**
 * Expandable content of a right: obtain date, status and restriction details.
 */
internal fun categoryDetailsContent(
    startDate: String?,
    status: Status?,
    eadDate: String?,
    usageRestrictions: List<Data>?,
    arrangements: List<Data>?,
    endDate: String?
): @Composable ColumnScope.() -> Unit = {
    Link.Detail {
        with(Labels.LicenseDetailRightObtainDate, startDate)

        if (!status?.label.isNullOrBlank()) {
            // The key is built from the code, not the label, so a null code gives
            // "dsr.right.status.null.description".
            val descriptionLabel = Labels.find("dsr.right.status.${status?.code?.value}.description")
            val description = descriptionLabel?.value ?: Labels.DsrRightStatusUnknownDescription.value
            with(Labels.LicenseDetailRightStatus, description)
        }

        if (!eadDate.isNullOrBlank() || !usageRestrictions.isNullOrEmpty() || !arrangements.isNullOrEmpty()) {
            val infoBuilder = buildString {
                // This tests for null, not blank, so a blank eadDate that reaches here through
                // restrictions or arrangements still writes the header.
                if (eadDate != null) {
                    append(Labels.DsrRightRestrictionEad.value)
                    append('\n')
                    // Both branches write the same date; the blank line follows only when
                    // restrictions, arrangements or a non-blank endDate come after.
                    if (usageRestrictions?.isNotEmpty() == true || arrangements?.isNotEmpty() == true || endDate?.isBlank() == false) {
                        append(Labels.DsrRightRestrictionDate.with(eadDate).value)
                        append("\n\n")
                    } else {
                        append(Labels.DsrRightRestrictionDate.with(eadDate).value)
                    }
                }
                usageRestrictions?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, data ->
                    append("${data.titleCode} - ${data.label}")
                    // A newline follows every restriction except the last, unless endDate or
                    // arrangements follow; two restrictions alone give "A - x\nB - y".
                    if (index + 1 != usageRestrictions.size || endDate != null || !arrangements.isNullOrEmpty()) {
                        append('\n')
                    }
                }
                if (endDate?.isBlank() == false) {
                    append(Labels.DsrRightRestrictionDate.with(endDate).value)
                    if (arrangements?.isNotEmpty() == true) {
                        append('\n')
                    }
                }
                // Each line reads "code - label | p1 p2" with its words capitalized; precisions
                // are left out when empty, and the last line gets no newline.
                arrangements?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, data ->
                    val precisionStr = data.precisions?.takeIf { it.isNotEmpty() }
                        ?.joinToString(" ") { precision -> precision.toString() }
                        ?.let { " | $it" }
                        ?: ""

                    append("${data.titleCode} - ${data.label}$precisionStr".capitalizedWords())
                    if (index + 1 != arrangements.size) {
                        append('\n')
                    }
                }
            }
            with(Labels.LicenseDetailRightInfo, infoBuilder)
        }
    }
}
