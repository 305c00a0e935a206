/*
 * Shows a report's differing attributes behind a toggle link. ReportDetail keeps two remembered
 * states, the expanded flag and the expanded column's layout coordinates, and hands both, with a
 * coroutine scope and the local scroll controller, to ReportExpandClick. ReportItem draws one
 * bordered attribute entry.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.utils

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.ReportExpandClick
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport

/**
 * The report's detail (declared nowhere; written from ReportDetailKtReportDetail1 and
 * ErrorScreenLambda 1): its link expands the attributes that differ between the two identities,
 * scrolled to once shown.
 */
@Composable
fun ReportDetail(report: FranceConnectReport.Data.Report) {
    // Remembered without keys, so the expanded flag survives recomposition and is not reset when
    // another report is passed in.
    val expand = remember { mutableStateOf(false) }
    // Null until the expanded column is first laid out; nothing here clears it when the column is
    // hidden again.
    val coordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val coroutineScope = rememberCoroutineScope()
    val scrollController = ScrollController.Local.current
    Space(Sizes.M)
    // The click handler gets the state holders themselves, not their values, so it can read the
    // coordinates current at click time.
    Link(Labels.ResetPinIdentityVerifierErrorDetails, showIcon = false, onClick = ReportExpandClick(0, coroutineScope, expand, scrollController, coordinates))
    if (expand.value) {
        Space(Sizes.S)
        // Each placement rewrites the coordinates, so they stay current as the column moves or
        // resizes.
        Column(Modifier.onGloballyPositioned { coordinates.value = it }) { ReportDetailKtReportDetail1Expandable(report) }
    }
}

/**
 * One attribute that differs: its name, then each source's value; a rejected report tells why the
 * attribute was refused.
 */
@Composable
fun ReportItem(
    status: FranceConnectReport.Data.Report.Status?,
    reportAttributeName: String,
    firstSourceName: String,
    firstValue: String,
    secondSourceName: String,
    secondValue: String,
    reason: String?,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .border(Sizes.Line, DesignSystem.colors.grey.distinct, RectangleShape)
            .padding(Sizes.XS),
    ) {
        Text(reportAttributeName, fontWeight = FontWeight.Bold)
        Space(Sizes.XS)
        // Each source line reads name, space, colon, space, value; source X with value 1 shows as
        // X : 1.
        Text("$firstSourceName : $firstValue")
        Text("$secondSourceName : $secondValue")
        // Needs both a Rejected status and a non-blank reason; a null status, another status or an
        // empty reason shows no line.
        if (status == FranceConnectReport.Data.Report.Status.Rejected && !reason.isNullOrBlank()) Text(reason, color = DesignSystem.colors.error.strong)
    }
}
