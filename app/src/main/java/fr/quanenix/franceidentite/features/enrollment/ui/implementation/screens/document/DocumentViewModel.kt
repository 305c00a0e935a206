/*
 * Starts an enrollment for a document and routes the result to one of two flows. init launches in
 * viewModelScope, calls enrollment.initialize with the document number, packs the document and
 * initialization into Data, and emits it on exactly one flow.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.features.card.core.Card
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class DocumentViewModel(
    private val enrollment: Enrollment,
) : ViewModel() {
    data class Data(val document: Card.Document, val initialization: Enrollment.Initialization)

    /**
     * With no replay or buffer, emit waits until every collector receives the value, and a value
     * emitted while nothing collects is lost.
     */
    val onCard = MutableSharedFlow<Data>()
    val onAccount = MutableSharedFlow<Data>()

    fun init(document: Card.Document) {
        viewModelScope.launch {
            val initialization = enrollment.initialize(document.number)
            val data = Data(document = document, initialization = initialization)
            // An activated PIN leads to the account step, otherwise to the card step.
            when (initialization.isPinActivated) {
                true -> onAccount.emit(data)
                false -> onCard.emit(data)
            }
        }
    }
}
