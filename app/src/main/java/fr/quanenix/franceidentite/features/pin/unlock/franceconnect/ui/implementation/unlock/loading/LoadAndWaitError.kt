/*
 * Hands the given report unchanged to the error callback and leaves the view model's own state
 * alone.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading

import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report

internal fun LoadAndWaitViewModel.onLoadAndWaitError(
    report: Report,
    onError: (report: Report) -> Unit
) = onError(report)
