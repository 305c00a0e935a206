package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter

/** The letter unlock's start: with a request under way, the unlock comes before a new request. */
class LetterViewModel(letter: Letter) : ViewModel() {
    val hasRequest: Boolean = letter.request.value != null
}
