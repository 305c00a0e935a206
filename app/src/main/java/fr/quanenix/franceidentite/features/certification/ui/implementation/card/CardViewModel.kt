package fr.quanenix.franceidentite.features.certification.ui.implementation.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.certification.core.Certification
import kotlinx.coroutines.flow.MutableSharedFlow

/** The card step of a request: the certification's login for the card reader. */
internal class CardViewModel(private val certification: Certification) : ViewModel() {

    val onComplete = MutableSharedFlow<Unit>()

    suspend fun prepare(): Authentication.Session = certification.authentication()

    /** The card passed the login: the request is made by the next step. */
    fun onRead() {
        viewModelScope.launchSafe { onComplete.emit(Unit) }
    }
}
