/*
 * Hands the specific report unchanged to its own callback, which keeps specific errors on a path
 * separate from generic Report errors.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading

import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.SpecificReport

internal fun LoadAndWaitViewModel.onLoadAndWaitSpecificError(
    report: SpecificReport,
    onSpecificError: (report: SpecificReport) -> Unit
) = onSpecificError(report)
