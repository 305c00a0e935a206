/*
 * Suspendable callback taking Unit that simply runs the supplied onPop function.
 */
package fr.quanenix.franceidentite.features.driving.ui.implementation.license.share

internal class LicenseSharePopAction(
    private val onPop: () -> Unit,
) : suspend (Unit) -> Unit {

    override suspend operator fun invoke(p: Unit) = onPop()
}
