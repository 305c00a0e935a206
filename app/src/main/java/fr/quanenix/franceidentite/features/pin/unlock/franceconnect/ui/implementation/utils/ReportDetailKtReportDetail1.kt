/*
 * Builds the pieces of a report detail view: a routed screen that wraps GenericReportScreen, a
 * header with the card illustration above ReportDetail, and a list that turns each report item
 * into a ReportItem row. Each row pairs the item's value from the first source with its value from
 * the second source.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.utils

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.mivero.idsec.formattedIdentityDate
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.components.Illustration
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.Routes
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.report.generic.GenericReportScreen

/**
 * Email confirmation from the generic screen navigates to Routes.Email with the value it receives,
 * using this builder's navigate; onSend and onClose pass through unchanged.
 */
@Composable
internal fun Router.ScreenBuilder.ReportDetailKtReportDetail1Screen(report: FranceConnectReport.Data.Report, onSend: () -> Unit, onClose: () -> Unit) {
    // The email confirmed under the unlock's session (IdentityScreenRouteLambda 22), then sent.
    GenericReportScreen(report, onConfirmEmail = { navigate(Routes.Email(it)) }, onSend = onSend, onClose = onClose)
}

@Composable
fun ColumnScope.ReportDetailKtReportDetail1Illustration(report: FranceConnectReport.Data.Report) {
    Illustration(R.drawable.card_illustration, null)
    ReportDetail(report)
}

@Composable
fun ColumnScope.ReportDetailKtReportDetail1Expandable(report: FranceConnectReport.Data.Report) {
    // A null items list is treated as empty, so nothing is drawn and no spacing is added.
    val reportItems = report.items ?: emptyList()
    val itemCount = reportItems.count()

    reportItems.forEachIndexed { index, reportItem ->
        val attributeName = if (reportItem.attributeName.isBlank()) {
            reportItem.type.name
        } else reportItem.attributeName

        // Missing sources become empty strings, and the names are the same for every item of the
        // report.
        val firstSourceName = report.firstSource?.sourceName ?: ""
        val type = reportItem.type
        // Only BirthDate items go through the identity date formatter; all other types show their
        // raw value.
        val firstValue = if (type == FranceConnectReport.Data.Report.Item.ItemType.BirthDate) {
            reportItem.firstValue.formattedIdentityDate()
        } else {
            reportItem.firstValue
        }
        val secondSourceName = report.secondSource?.sourceName ?: ""
        val secondValue = if (type == FranceConnectReport.Data.Report.Item.ItemType.BirthDate) {
            reportItem.secondValue.formattedIdentityDate()
        } else {
            reportItem.secondValue
        }
        ReportItem(
            status = report.status,
            reportAttributeName = attributeName,
            firstSourceName = firstSourceName,
            firstValue = firstValue,
            secondSourceName = secondSourceName,
            secondValue = secondValue,
            reason = reportItem.reasonReject
        )
        // Spacing goes only between items: with 3 items, indices 0 and 1 get Space(Sizes.M) after
        // them and index 2 does not.
        if (index + 1 < itemCount) {
            Space(Sizes.M)
        }
    }
}
