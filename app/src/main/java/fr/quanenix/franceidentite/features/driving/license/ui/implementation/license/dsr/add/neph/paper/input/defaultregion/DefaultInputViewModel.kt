/*
 * Holds the text and validity state of the two paper license fields, and derives from them the
 * continue condition and the neph string passed on.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.defaultregion

import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.core.live.plus

import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.utils.string.removeSpaces
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.NephPaperLicenseViewModel

internal class DefaultInputViewModel : NephPaperLicenseViewModel() {
    val firstEntry = DefaultLive("")
    val secondEntry = DefaultLive("")
    /**
     * The region's change handlers set these flags, so each stays false until its field is edited.
     */
    val isFirstEntryValid = DefaultLive(false)
    val isSecondEntryValid = DefaultLive(false)

    /**
     * plus pairs the two flags and map ANDs them, so canContinue is true only when both fields are
     * valid.
     */
    override val canContinue: Live<Boolean> =
        (isFirstEntryValid + isSecondEntryValid).map { (isFirstValid, isSecondValid) -> isFirstValid && isSecondValid }

    /**
     * Recomputed from the current entries on every read. For example, first "AB12" (4 characters)
     * and second "12 34" (4 characters after removeSpaces) total 8, so 11 spaces are inserted.
     * When the total exceeds 19, no spaces are added.
     */
    override val neph: String get() {
        val first = firstEntry.value.trim()
        val second = secondEntry.value.removeSpaces()

        val totalSize = first.length + second.length
        // Spaces between both entries bring the number to 19 characters
        val missingCarriageReturn = (19 - totalSize).coerceAtLeast(0)
        val carriageReturn = " ".repeat(missingCarriageReturn)

        return "$first$carriageReturn$second"
    }
}
