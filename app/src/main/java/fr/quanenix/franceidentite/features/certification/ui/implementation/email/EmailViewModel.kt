/*
 * Exposes the current email address, plus a flag that allows continuing only while the email is
 * not processing.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.email

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail

internal class EmailViewModel(email: Email) : ViewModel() {

    /**
     * Construction throws unless the given Email is a DefaultEmail.
     */
    val address: Live<String?> = (email as DefaultEmail).current
    val canContinue: Live<Boolean> = email.isProcessing().map {
        !it
    }
}
