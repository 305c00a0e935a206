/*
 * Recomposition callback for the consent screen. It keeps every argument of a Compiled.Consent
 * call and replays that call with the composer it receives.
 */
package fr.quanenix.franceidentite.core.ui.components.screens

import androidx.camera.core.AspectRatio
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

import fr.quanenix.franceidentite.core.labels.Label

import java.util.Date

/**
 * Re-runs the consent screen composable with the captured arguments when its scope recomposes.
 */
class ConsentRecomposeLambda(
    val title: Label,
    val header: ComposableLambda,
    val description: Label,
    val sections: List<*>,
    val date: Date,
    val link: ConsentLink,
    val acceptLabel: Label,
    val onAccept: Function0<Unit>,
    val declineLabel: Label,
    val onDecline: Function0<Unit>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The force argument is not read, and composer must be a Composer or the cast fails.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Only the first flag word gets its lowest bit set before Compiled.updateChangedFlags. The
        // second goes through unmarked, and defaults is reused unchanged.
        val updatedChanged = Compiled.updateChangedFlags(changed or 1)
        val updatedChanged1 = Compiled.updateChangedFlags(changed1)
        Compiled.Consent(
            title, header, description, sections, date, link, acceptLabel, onAccept, declineLabel, onDecline,
            composer as Composer, updatedChanged, updatedChanged1, defaults
        )
        return Unit
    }
}
