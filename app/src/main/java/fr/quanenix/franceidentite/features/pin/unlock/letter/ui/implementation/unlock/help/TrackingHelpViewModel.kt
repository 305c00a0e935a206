package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivero.idsec.getAsDate
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.support.core.Support
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The help of a letter not received (declared nowhere; bound as Features_preactivation_uiKt's
 * definition 27, written from TrackingHelpScreenCompiled): until when the letter's code is valid,
 * whether a new letter may be asked for now or from when, the attempts left; the FAQ and the support.
 */
class TrackingHelpViewModel(letter: Letter, private val support: Support, environment: Environment) : ViewModel() {
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH)
    val expirationDate = letter.request.map { r -> r?.expirationDate?.getAsDate()?.let { dateFormat.format(it) } }
    val newAllowedDate = letter.request.map { r -> r?.newAllowedDate?.getAsDate()?.let { dateFormat.format(it) } }

    /** A new letter may be asked for once its date has come (at once when the request gives none). */
    val isNewAllowed = letter.request.map { r -> r?.newAllowedDate?.getAsDate()?.let { !it.after(Date()) } ?: true }
    val status = DefaultLive<Letter.AttemptsStatus?>(null)
    val supportEmailAddress: String? = environment.supportEmailAddress
    val faq = environment.urls.faq

    init {
        viewModelScope.launchSafe { status.value = letter.getAttemptsStatus() }
    }

    /** Writes to the support through the mail app. */
    fun contact() = support.sendEmail("", "")
}
