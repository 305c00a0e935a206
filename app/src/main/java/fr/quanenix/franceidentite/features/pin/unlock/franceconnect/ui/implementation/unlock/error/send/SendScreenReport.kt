/*
 * Starts sending a report by calling createReport, which launches the creation in the view model
 * scope.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send

internal fun SendViewModel.sendReport(reportId: String) {
    createReport(reportId)
}
