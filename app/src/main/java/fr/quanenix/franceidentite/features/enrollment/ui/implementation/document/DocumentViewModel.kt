package fr.quanenix.franceidentite.features.enrollment.ui.implementation.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.card.core.Card
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the document flow. Handles the initialization of the enrollment for the selected
 * document
 *
 * @param enrollment An [Enrollment] instance
 * @property onCard Emits the [Data] when the PIN is not activated
 * @property onAccount Emits the [Data] when the PIN is activated
 */
class DocumentViewModel(private val enrollment: Enrollment) : ViewModel() {
    /**
     * No replay and no buffer, so emit suspends until collected and data emitted before any
     * collector subscribes is lost.
     */
    val onCard = MutableSharedFlow<Data>()
    val onAccount = MutableSharedFlow<Data>()

    /**
     * Initializes the enrollment for the selected [document] and emits the result on [onAccount]
     * or [onCard]
     *
     * @param document Document to use in the flow
     */
    fun init(document: Card.Document) = viewModelScope.launch {
        try {
            // A failure here triggers Error and emits nothing on either flow.
            val initialization = enrollment.initialize(document.number)
            val data = Data(document, initialization)
            // Exactly one of the two flows receives each result, chosen by whether the PIN is
            // activated.
            if (initialization.isPinActivated) {
                onAccount.emit(data)
            } else {
                onCard.emit(data)
            }
        } catch (e: CancellationException) {
            // Cancellation ends the work silently
        } catch (e: Throwable) {
            // Catches every other Throwable so a failed initialization is reported instead of
            // crashing the scope.
            Error.trigger(e)
        }
    }

    /**
     * Result of the enrollment initialization for a document
     *
     * @property document Document that was selected
     * @property initialization [Enrollment.Initialization] instance to use in the feature
     */
    data class Data(val document: Card.Document, val initialization: Enrollment.Initialization)
}
