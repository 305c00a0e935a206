/*
 * Stores the arguments of one DetailScreen call on a DigitalCard and replays that call whenever it
 * is invoked with a Composer. Unlike a plain call, it passes the composer and both flag words
 * explicitly.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.utils.Compiled.updateChangedFlags
import fr.quanenix.franceidentite.core.labels.Label

// Restarts DetailScreen with the same arguments when its scope recomposes
class DigitalCardDetailScreen(
    private val card: DigitalCard,
    private val topBarTitleLabel: Label,
    private val nfcButtonLabel: Label,
    private val subject: @Composable () -> Unit,
    private val bottomButtons: @Composable () -> Unit,
    private val needToAddFakeOption: String,
    private val onFakeProfileButtonClick: () -> Unit,
    private val video: @Composable () -> Unit,
    private val bottomSuffixContent: @Composable () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        with(card) {
            // Bit 1 is or-ed into the stored changedFlags before updateChangedFlags processes
            // them. defaultFlags go through exactly as stored.
            DetailScreen(
                topBarTitleLabel,
                nfcButtonLabel,
                subject,
                bottomButtons,
                needToAddFakeOption,
                onFakeProfileButtonClick,
                video,
                bottomSuffixContent,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
        }
    }
}
