/*
 * Hands each decoded licence document unchanged to onAdd, so a plain callback can serve where a
 * suspend function is expected.
 */
package fr.quanenix.franceidentite.features.driving.ui.implementation.license.scan

import fr.quanenix.franceidentite.features.driving.core.Driving

private class LicenseScanScreenLambda1(
    private val onAdd: (Driving.License.Document) -> Unit
) : suspend (Driving.License.Document) -> Unit {
    override suspend fun invoke(p1: Driving.License.Document
    ) {
        onAdd(p1)
    }
}
