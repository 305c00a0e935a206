/*
 * Holds the two typed lines of a card licence number, checks each against CardLicense patterns,
 * and joins them into one number. Each change stores the text and refreshes a validity flag, with
 * the second line handed to secondEntryChange; canContinue merges the flags. getNeph reads the
 * stored text when it is called.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card

import fr.quanenix.franceidentite.core.live.map
import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.plus
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.utils.string.removeSpaces
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.utils.CardLicense
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.secondEntryChange

internal class NephCardLicenseViewModel : ViewModel() {
    val firstEntry = DefaultLive("")
    val secondEntry = DefaultLive("")
    private val isFirstEntryValid = DefaultLive(false)
    internal val isSecondEntryValid = DefaultLive(false)
    /**
     * True only when both lines currently match.
     */
    val canContinue = (isFirstEntryValid + isSecondEntryValid).map {
        it.first && it.second
    }

    fun onFirstEntryChanged(entry: String) {
        firstEntry.value = entry
        // Recomputed on every change, so a line that stops matching clears the flag again.
        isFirstEntryValid.value = CardLicense.firstRegex.matches(entry)
    }

    /** The second line checked with CardLicense's regexes (UnlockScreenLambda1's secondEntryChange). */
    fun onSecondEntryChanged(entry: String, noSpace: Boolean) = secondEntryChange(this, noSpace, entry)

    fun getNeph(noSpace: Boolean): String {
        val firstLine = firstEntry.value
        val secondLine = secondEntry.value

        return if (noSpace) {
            "${firstLine.trim()}${secondLine.trim()}"
        } else {
            // For first "12345" and second "67 89", padding is 19 - (4 + 5) = 10 spaces, giving
            // "1234567", ten spaces, then "89".
            val splitList = secondLine.split(" ")
            // The parts of the second line are joined with spaces padding the whole number to 19 characters
            "${firstLine.trim()}${splitList.first()}${" ".repeat(19 - (secondLine.removeSpaces().length + firstLine.trim().length))}${splitList.last()}"
        }
    }
}
