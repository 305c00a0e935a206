/*
 * Drives the postal-letter route for unlocking a PIN: it asks the server to mail a code, checks
 * and validates the code the user types, reports the request limits, and polls the letter's
 * tracking. The current request lives in the observable `request`. askForCode sets it, confirmCode
 * adds a session id, updateTracking rewrites it from server responses, and clean or complete clear
 * it. confirmCode, complete and updateTracking all need a request with a token, so askForCode must
 * run first. The history event "unlockPinLetter" is opened in askForCode and closed by complete,
 * cancel or a tracking error status.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.core.implementation

import fr.quanenix.franceidentite.core.json.parseJson
import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.device.implementation.DefaultDevice
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.core.utils.string.cleanSpaces
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.authentication.core.implementation.DefaultAuthentication
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.core.implementation.DefaultHistory
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.all.core.implementation.DefaultUnlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.api.LetterApi
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Every dependency arrives as a Lazy, so nothing is built until first used; api goes to the base
 * class and is also cast to Network for the letter endpoints.
 */
internal class DefaultLetter(
    api: Lazy<Any>,
    propertiesLazy: Lazy<DefaultProperties>,
    userLazy: Lazy<User>,
    deviceLazy: Lazy<Device>,
    authenticationLazy: Lazy<Authentication>,
    pinRequestConverterLazy: Lazy<Unlock.PinRequestConverter?>,
    historyLazy: Lazy<History>

) : DefaultUnlock(api), Letter, Cleaner {

    private val user by userLazy
    private val device by deviceLazy
    private val authentication by authenticationLazy
    private val pinRequestConverter by pinRequestConverterLazy
    private val history by historyLazy

    /**
     * Built on first access; throws ClassCastException at that point if api does not hold a
     * Network.
     */
    private val letterApi by lazy { (api.value as Network).createApi(LetterApi::class.java, Network.Settings.Internal) }
    private val properties by lazy { propertiesLazy.value as DefaultProperties }

    /**
     * Null means no letter unlock is in progress; every method reads the token from here.
     */
    override val request: Live<Unlock.PinRequest?> by lazy { DefaultLive<Unlock.PinRequest?>(null) }

    /**
     * SupervisorJob keeps the scope usable for later tracking launches after one coroutine fails.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Set before a tracking refresh is launched and reset in its finally block, so repeated calls
     * while one refresh is pending return at once.
     */
    private val isTracking = AtomicBoolean(false)

    /**
     * Called by complete and by tracking on a terminal or foreign-mode response.
     */
    override fun clean() {
        request.value = null
        properties.clear()
    }

    /**
     * The base request is made in PAM_LETTER mode and published before the user is saved and the
     * history event opened; the event records the raw address, or an empty string when address is
     * null.
     */
    override suspend fun askForCode(address: Unlock.PinRequest.SendingAddress?, transactionId: String) {
        askForCode(Unlock.Transaction.Mode.PAM_LETTER, transactionId, address).apply {
            request.value = Unlock.PinRequest(this)

            // Save User
            (user as DefaultUser).saveInfo()

            // Update current event
            (history as DefaultHistory).createEvent(
                    History.Event(type = "unlockPinLetter", status = "None"),
                    listOf(History.Event.Attribute("address", address?.raw ?: ""))
            )
        }
    }

    override suspend fun confirmCode(codeRaw: String) {
        // Runs before any network call: exactly 20 characters, uppercase only, from an alphabet
        // without I, O, 0 and 1. For example, a 19-character code or one containing a lowercase
        // "a" fails with a CodeException holding no tries count and no cause.
        if (codeRaw.length != 20 || !codeRaw.all {
                    it in "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
                }) {
            throw Letter.CodeException(null, null)
        }

        // A single snapshot is taken, so the null check and the final copy use the same request.
        val cpyRequest = request.value
        val token = cpyRequest?.token
        if (cpyRequest == null || token == null) {
            throw IllegalStateException("token can't be null (confirm code)")
        }

        // The reset must give a session id before the session is started and validated; a null id
        // throws from the !! and is rethrown unchanged, because it is not an HttpException.
        try {

            // Try to confirm mail code & save session
            val sessionId = askForReset(token)!!
            (authentication as DefaultAuthentication).start(Authentication.Session(sessionId))
            authentication.validate(sessionId, challenge = codeRaw)

            // Update request
            request.value = cpyRequest.copy(sessionId = sessionId)
        } catch (thrown: Exception) {
            // The authentication's validation hands a 442 on as the cause of its own exception.
            val exception = thrown as? Network.HttpException ?: (thrown as? Authentication.Exception)?.cause as? Network.HttpException ?: throw thrown

            // Only a 442 is enriched. For example, a body whose data holds numberOfTriesLeft 2
            // becomes CodeException(2, exception). A blank body or a missing field falls back to
            // the original HttpException.
            val exceptionCpy = if (exception.code == 442) {
                run {
                    val bodyString = exception.response.body?.string()
                    if (bodyString.isNullOrBlank())
                        return@run null
                    else
                        return@run bodyString
                }?.let {
                    it.parseJson<Letter.CodeException.TriesLeft>().data?.numberOfTriesLeft?.toInt()
                }?.let {
                    Letter.CodeException(it, exception)
                } ?: exception
            } else {
                exception
            }

            throw exceptionCpy
        }
    }

    override suspend fun getAttemptsStatus(): Letter.AttemptsStatus? {
        // Any failure but cancellation, including a cast or mapping error, is logged and turned
        // into null, the same result as a policy without a request limit.
        return try {
            // The return inside run leaves the function directly with the built status, while
            // still inside the try.
            letterApi.getAttemptsStatus((device as DefaultDevice).mobileId).run {
                return policy.run {
                    if (!hasMaxRequests) {
                        null
                    } else {
                        // Delay is bucketed by size with integer division. For example, 45 gives
                        // (45, Minutes), 90 gives (1, Hours) and 2880 gives (2, Days). A negative
                        // value falls into the else branch, so -5 gives (0, Days).
                        delay.run {
                            when (this) {
                                in 0..59 -> this to Letter.AttemptsStatus.DelayPeriod.Minutes
                                in 60..1439 -> (this / 60) to Letter.AttemptsStatus.DelayPeriod.Hours
                                else -> (this / 1440) to Letter.AttemptsStatus.DelayPeriod.Days
                            }
                        }.run {
                            // Remaining attempts are maxPerPeriod minus letterAttempts without
                            // clamping. For example, a maximum of 3 with 1 attempt used gives 2.
                            Letter.AttemptsStatus(
                                    policy.maxPerPeriod,
                                    // Follows the declaration order of the API period values
                                    when (policy.period.ordinal) {
                                        // Any sixth period value throws here; the catch below
                                        // turns that into null.
                                        0 -> Letter.AttemptsStatus.AttemptPeriod.PerYear
                                        1 -> Letter.AttemptsStatus.AttemptPeriod.PerMonth
                                        2 -> Letter.AttemptsStatus.AttemptPeriod.PerWeek
                                        3 -> Letter.AttemptsStatus.AttemptPeriod.PerDay
                                        4 -> Letter.AttemptsStatus.AttemptPeriod.PerHour
                                        else -> throw NoWhenBranchMatchedException()
                                    },
                                    policy.maxPerPeriod - letterAttempts,
                                    first,
                                    second
                            )
                        }
                    }
                }
            }

        } catch (t: CancellationException) {
            // Rethrown so the caller's coroutine cancellation is not swallowed into a null result.
            throw t
        } catch (t: Throwable) {
            Logger.warning("Failed to get attempts status: $t")
            null
        }
    }

    /**
     * Does nothing without a request and token. The refreshed request is discarded, and if
     * updateRequest throws, clean and finishEvent do not run.
     */
    override suspend fun complete() {
        val cpyRequest = request.value ?: return
        val token = cpyRequest.token ?: return

        updateRequest(token)

        // Clean data
        clean()

        (history as DefaultHistory).finishEvent("unlockPinLetter")
    }

    /**
     * The history event is cancelled before the base cancel runs.
     */
    override suspend fun cancel(reason: String?) {
        (history as DefaultHistory).cancelEvent("unlockPinLetter")

        super.cancel(reason)
    }

    /**
     * When no converter is given, or it returns null, the base response is returned as is.
     */
    override suspend fun updateRequest(token: String): Unlock.PinRequest {
        val response = super.updateRequest(token)

        return pinRequestConverter?.convert(response) ?: response
    }

    /**
     * Returns without launching when there is no request or token.
     */
    override fun updateTracking() {
        val cpyRequest = request.value ?: return
        val cpyToken = cpyRequest.token ?: return

        if (isTracking.get()) {
            return
        }
        isTracking.set(true)

        // The token is captured before launch, so the response is checked against the request that
        // was current when tracking started.
        coroutineScope.launch {
            try {
                try {
                    val response = updateRequest(cpyToken)
                    // Drops the response if the request was cleared or replaced while waiting.
                    if (request.value?.token != cpyToken) return@launch

                    when {
                        // Terminal global statuses, or a cancelled letter, end the unlock and
                        // clear all state.
                        response.globalStatus == Unlock.PinRequest.GlobalStatus.PinActivated
                                || response.globalStatus == Unlock.PinRequest.GlobalStatus.Canceled
                                || response.globalStatus == Unlock.PinRequest.GlobalStatus.CodeBlocked
                                || response.sendingStatus == Unlock.PinRequest.SendingStatus.Canceled
                        -> clean()

                        // A response for another sending mode is treated as the end of this letter
                        // request.
                        response.sendingMode != Unlock.PinRequest.SendingMode.PAM_LETTER -> clean()

                        else -> {
                            // Sending failures map one to one onto error statuses. Any other
                            // sending status gives Expired when the global status is CodeExpired,
                            // and None otherwise.
                            val errorStatus = when (response.sendingStatus) {
                                Unlock.PinRequest.SendingStatus.NotCreated -> Unlock.PinRequest.ErrorStatus.Created
                                Unlock.PinRequest.SendingStatus.NotGenerated -> Unlock.PinRequest.ErrorStatus.Generated
                                Unlock.PinRequest.SendingStatus.BackToSenderExpired -> Unlock.PinRequest.ErrorStatus.SenderExpired
                                Unlock.PinRequest.SendingStatus.BackToSenderUnknownAddress -> Unlock.PinRequest.ErrorStatus.UnknownAddress
                                Unlock.PinRequest.SendingStatus.BackToSenderUnknownRecipient -> Unlock.PinRequest.ErrorStatus.UnknownRecipient
                                Unlock.PinRequest.SendingStatus.BackToSenderRejected -> Unlock.PinRequest.ErrorStatus.SenderRejected
                                else -> if (response.globalStatus == Unlock.PinRequest.GlobalStatus.CodeExpired) Unlock.PinRequest.ErrorStatus.Expired else Unlock.PinRequest.ErrorStatus.None
                            }

                            // The five address parts are joined and their spaces normalised. If
                            // that text is blank, the previous address is kept. Otherwise raw
                            // holds the full text, street holds number plus street, and the names
                            // and gender come from sendingUserInfo with empty or NotSpecified
                            // defaults.
                            val userUpdatedAddress = response.sendingAddress?.let { sendingAddress ->
                                "${sendingAddress.number.orEmpty()} ${sendingAddress.street.orEmpty()} ${sendingAddress.zipCode.orEmpty()} ${sendingAddress.city.orEmpty()} ${sendingAddress.country.orEmpty()}".cleanSpaces().takeIf {
                                    it.isNotBlank()
                                }?.let {
                                    sendingAddress.copy(
                                            raw = "${sendingAddress.number.orEmpty()} ${sendingAddress.street.orEmpty()} ${sendingAddress.zipCode.orEmpty()} ${sendingAddress.city.orEmpty()} ${sendingAddress.country.orEmpty()}".cleanSpaces(),
                                            street = "${sendingAddress.number.orEmpty()} ${sendingAddress.street.orEmpty()}".cleanSpaces(),
                                            firstname = response.sendingUserInfo?.firstname.orEmpty(),
                                            lastname = response.sendingUserInfo?.lastname.orEmpty(),
                                            gender = response.sendingUserInfo?.gender ?: Unlock.PinRequest.Gender.NotSpecified
                                    )
                                }
                            } ?: cpyRequest.sendingAddress

                            // Four default slots, keyed by priority, keep Created, Generated, Sent
                            // and Delivered in the list with null dates until the server reports
                            // them.
                            val lastHistoryMap = mutableMapOf(
                                    0 to Unlock.PinRequest.HistoryItem(Unlock.PinRequest.SendingStatus.Created, null),
                                    1 to Unlock.PinRequest.HistoryItem(Unlock.PinRequest.SendingStatus.Generated, null),
                                    2 to Unlock.PinRequest.HistoryItem(Unlock.PinRequest.SendingStatus.Sent, null),
                                    3 to Unlock.PinRequest.HistoryItem(Unlock.PinRequest.SendingStatus.Delivered, null)
                            )

                            // Each entry overwrites the slot of its status priority, so a later
                            // entry with the same priority wins. A priority outside 0..3 adds an
                            // extra slot. Entries without a status are skipped.
                            response.history?.forEach {
                                it.status?.let { status ->
                                    lastHistoryMap[status.priority] = Unlock.PinRequest.HistoryItem(it.status, it.date)
                                }
                            }

                            // Keeps the snapshot's token and session id rather than the
                            // response's. The TreeMap sorts the slots by priority. Any non-None
                            // error status also cancels the history event.
                            request.value = response.copy(
                                    token = cpyRequest.token,
                                    sessionId = cpyRequest.sessionId,
                                    errorStatus = errorStatus,
                                    history = TreeMap(lastHistoryMap).values.toList(),
                                    sendingAddress = userUpdatedAddress // Use the updated + splitted address
                            )

                            // Update current event
                            if (errorStatus != Unlock.PinRequest.ErrorStatus.None) {
                                (history as DefaultHistory).cancelEvent("unlockPinLetter")
                            }
                        }
                    }

                } catch (exception: Throwable) {
                    // This catch takes every Throwable, cancellation included, so the outer
                    // handlers only see what escapes this block.
                    Logger.error("Cannot update mail tracking", exception)
                } finally {
                    // Flag end of tracking
                    isTracking.set(false)
                }
            } catch (exception: CancellationException) {
                // Ignore cancellation
            } catch (exception: Throwable) {
                // Reached only by an exception that escapes the inner block.
                Error.trigger(exception)
            }
        }
    }
}
