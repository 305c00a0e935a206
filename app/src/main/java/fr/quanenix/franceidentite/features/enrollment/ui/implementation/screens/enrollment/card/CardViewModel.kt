/*
 * Registers an enrollment and reports the outcome. register launches in viewModelScope and calls
 * enrollment.register with enrollmentId. It then emits on onComplete a Completion holding the
 * given can and whether the user is active.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class CardViewModel(
    private val enrollment: Enrollment,
) : ViewModel() {
    data class Completion(
        val can: String?,
        val isUserActive: Boolean,
    )

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so register
     * must only run after it is set.
     */
    lateinit var enrollmentId: String
    var sessionDuration: Long? = null
    val onComplete = MutableSharedFlow<Completion>()

    fun register(can: String?) {
        viewModelScope.launch {
            val isUserActive = enrollment.register(enrollmentId = enrollmentId)
            onComplete.emit(
                Completion(
                    can = can,
                    isUserActive = isUserActive,
                )
            )
        }
    }
}
