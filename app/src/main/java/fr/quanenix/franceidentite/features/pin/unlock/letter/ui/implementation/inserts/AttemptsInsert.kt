/*
 * Forwards the letter attempts status unchanged to AttemptsStatusInsert, which builds the
 * information insert from it.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.inserts

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter

@Composable
public fun AttemptsInsert(attempts: Letter.AttemptsStatus) {
    AttemptsStatusInsert(status = attempts)
}
