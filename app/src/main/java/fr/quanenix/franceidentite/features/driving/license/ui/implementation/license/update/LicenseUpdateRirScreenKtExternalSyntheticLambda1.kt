/*
 * Dispatches a composable call on classId, with 0 rendering Categories and every other id
 * rendering Description, both for the stored document. The incoming changed value is not used;
 * updateChangedFlags(9) is passed instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import fr.quanenix.franceidentite.features.driving.license.core.Rir

class LicenseUpdateRirScreenKtExternalSyntheticLambda1(
    private val document: Rir.Document,
    private val classId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> Categories(document, composer, updateChangedFlags(9))
            else -> Description(document, composer, updateChangedFlags(9))
        }
    }
}
