/*
 * Adapts one of the about screen links to a no-argument callback: invoking the object opens the
 * chosen view-model URL through openCustomTab.
 */
package fr.quanenix.franceidentite.features.about.ui.implementation

import android.content.Context
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab

/*
 * Ouvre dans un onglet personnalisé l'une des URL de AboutViewModel, choisie selon classId
 */

class AboutScreen1(
    private val context: Context,
    private val viewModel: AboutViewModel,
    private val classId: Int,
) : Function0<Unit> {
    /**
     * Any classId other than 0, 1 or 2, negatives included, opens the accessibility URL.
     */
    fun openCustomTab() = when (classId) {
        0 -> openCustomTab(context, viewModel.faqUrl)
        1 -> openCustomTab(context, viewModel.policyUrl)
        2 -> openCustomTab(context, viewModel.termsUrl)
        else -> openCustomTab(context, viewModel.accessibilityUrl)
    }

    override fun invoke() {
        openCustomTab()
    }
}
