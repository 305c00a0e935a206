/*
 * Passes each detected code to viewModel.decode; any Scan.Exception it throws goes to whoever
 * invoked this lambda.
 */
package fr.quanenix.franceidentite.features.driving.ui.implementation.license.scan

import fr.quanenix.franceidentite.features.scan.core.Scan

private class LicenseScanScreenLambda2(
    private val viewModel: LicenseScanViewModel
) : suspend (Scan.Detect) -> Unit {
    override suspend fun invoke(detect: Scan.Detect
    ) {
        viewModel.decode(detect)
    }
}
