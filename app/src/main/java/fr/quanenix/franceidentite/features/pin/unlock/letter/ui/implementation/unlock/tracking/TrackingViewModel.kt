/*
 * Refreshes the letter's tracking once when the view model is created, then exposes the letter's
 * single pin request stream as several Live values for the screen, each derived from that same
 * request. Private extensions turn a request into a RequestStatus and a sending status into a
 * history step. deleteRequest cancels using the token of the request currently held. The letter
 * must be a DefaultLetter, since the init block, the request field and deleteRequest all cast to
 * it.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivero.idsec.getAsDate
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.implementation.DefaultLetter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class TrackingViewModel(val letter: Letter, environment: Environment) : ViewModel() {
    init {
        // Runs in viewModelScope, so the refresh is cancelled when the view model is cleared; that
        // cancellation is swallowed, while any other failure is passed to Error.trigger.
        viewModelScope.launch {
            try {
                (letter as DefaultLetter).updateTracking()
            } catch (e: CancellationException) {
                // cancellation is ignored
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH)
    private val request: Live<Unlock.PinRequest?> = (letter as DefaultLetter).request
    val sendingId: Live<String?> = request.map { r: Unlock.PinRequest? -> r?.deliveryNumber }
    /**
     * Unit stands for true and null for false, so scanning is allowed only once the request is
     * DONE.
     */
    val isScanAllowed: Live<Unit?> = request.map { r: Unlock.PinRequest? ->
        if ((r?.status != RequestStatus.DONE)) null else Unit
    }
    val expirationDate: Live<String?> = request.map { r: Unlock.PinRequest? -> r?.expirationDate?.getAsDate()?.let { d: Date? -> dateFormat.format(d) } }
    val newAllowedDate: Live<String?> = request.map { r: Unlock.PinRequest? -> r?.newAllowedDate?.getAsDate()?.let { d: Date? -> dateFormat.format(d) } }
    /**
     * True when there is no request, when it has neither an error nor a sending status, or when it
     * is rejected; false while pending or done.
     */
    val isNewAllowed: Live<Boolean?> = request.map { r: Unlock.PinRequest? -> r?.status == null || r.status == RequestStatus.REJECTED }
    val errorStatus: Live<Unlock.PinRequest.ErrorStatus?> = request.map { r: Unlock.PinRequest? -> r?.errorStatus }
    val sendingAddress: Live<Unlock.PinRequest.SendingAddress?> = request.map { r: Unlock.PinRequest? -> r?.sendingAddress }
    /**
     * Entries whose statuses share a step, such as several back-to-sender variants, collapse into
     * one key, and associate keeps the date of the later entry.
     */
    val history: Live<Map<Letter.StatusHistory?, Date?>?> = request.map { r: Unlock.PinRequest? -> r?.history?.associate { it.status?.step to it.date?.getAsDate() } }
    /**
     * The value is always the environment's tracking URL and does not depend on the request.
     */
    val trackingUrl: Live<String?> = request.map { r: Unlock.PinRequest? -> environment.trackingUrl }
    val sendingStatus: Live<Unlock.PinRequest.SendingStatus?> = request.map { r: Unlock.PinRequest? -> r?.sendingStatus }

    /**
     * Passes a null token when no request has been loaded.
     */
    suspend fun deleteRequest() {
        (letter as DefaultLetter).cancel(request.value?.token)
    }
}

/** Where a letter request stands: on its way, delivered (its code may be scanned), or failed. */
enum class RequestStatus { PENDING, DONE, REJECTED }

/**
 * Error is checked first, so a delivered request that is flagged as an error counts as REJECTED;
 * the result is null when there is no error and no sending status.
 */
private val Unlock.PinRequest.status: RequestStatus?
    get() = when {
        isError -> RequestStatus.REJECTED
        sendingStatus == Unlock.PinRequest.SendingStatus.Delivered -> RequestStatus.DONE
        else -> sendingStatus?.let { RequestStatus.PENDING }
    }

/** The delivery step that a sending status shows in the history. */
private val Unlock.PinRequest.SendingStatus.step: Letter.StatusHistory?
    get() = when (this) {
        Unlock.PinRequest.SendingStatus.Created -> Letter.StatusHistory.Created
        Unlock.PinRequest.SendingStatus.Generated -> Letter.StatusHistory.Generated
        Unlock.PinRequest.SendingStatus.Sent -> Letter.StatusHistory.Sent
        Unlock.PinRequest.SendingStatus.Delivered -> Letter.StatusHistory.Delivered
        Unlock.PinRequest.SendingStatus.BackToSenderUnknownAddress, Unlock.PinRequest.SendingStatus.BackToSenderUnknownRecipient,
        Unlock.PinRequest.SendingStatus.BackToSenderExpired, Unlock.PinRequest.SendingStatus.BackToSenderRejected -> Letter.StatusHistory.BackToSender
        else -> null
    }
