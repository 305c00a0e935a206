/*
 * Collects the document number, date and region as trimmed text with separate validity flags, and
 * assembles them into one fixed-width value. Continuing is allowed only once every flag is true.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.beforeregion

import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.merge
import fr.quanenix.franceidentite.core.live.plus
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.NephPaperLicenseViewModel

internal class BeforeInputViewModel : NephPaperLicenseViewModel() {
    val docNumber = DefaultLive("")
    val date = DefaultLive("")
    val region = DefaultLive("")
    /**
     * These flags are set elsewhere; in this class they feed only canContinue, and neph does not
     * check them.
     */
    val isDocNumberValid = DefaultLive(false)
    val isDateValid = DefaultLive(false)
    val isRegionValid = DefaultLive(false)

    /**
     * All three flags must be true; any false flag keeps this false.
     */
    override val canContinue: Live<Boolean> =
        (isDocNumberValid + isDateValid + isRegionValid).merge { docNumberValid, dateValid, regionValid ->
            docNumberValid && dateValid && regionValid
        }

    override val neph: String
        get() {
            val docNumber = docNumber.value.trim()

            var date = date.value.trim()
            // The first two characters are dropped, so the trimmed date needs at least two
            // characters or substring throws.
            date = date.substring(2, date.length)

            val region = region.value.trim()

            // The combined length must not exceed 19, since a negative repeat count throws; for
            // example, lengths 4, 4 and 2 get 9 spaces.
            val docNumberLength = docNumber.length
            val dateLength = date.length
            val regionLength = region.length

            // Pad with spaces so the whole number is 19 characters long
            return docNumber + " ".repeat(19 - (docNumberLength + dateLength + regionLength)) + date + region
        }
}
