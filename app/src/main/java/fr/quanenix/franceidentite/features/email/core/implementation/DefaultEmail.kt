/*
 * Runs an e-mail confirmation flow. `send` and `resend` ask the API to mail a link, then store the
 * address as the processing e-mail along with the operation id and access code, and block
 * resending for ten seconds. `update` polls the operation status in the background. Once the
 * operation is validated, it promotes the processing address to the confirmed one, finishes the
 * "email" history event and emits `onSuccess`. `cancel` and `clean` wipe the processing state, and
 * `clean` also clears the confirmed address and all properties.
 */
package fr.quanenix.franceidentite.features.email.core.implementation

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.core.utils.property.ProxyProperty
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.core.Email.Session
import fr.quanenix.franceidentite.features.email.core.api.EmailApi
import fr.quanenix.franceidentite.features.email.core.api.EmailApi.Email.Response.IdStatus.IdInfo
import fr.quanenix.franceidentite.features.email.core.api.EmailApi.Initialize
import fr.quanenix.franceidentite.features.email.core.api.EmailApi.Send.Request
import fr.quanenix.franceidentite.features.history.core.History

import java.time.Clock
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class DefaultEmail(
    emailApiLazy: Lazy<EmailApi>,
    private val history: Lazy<History>,
    propertiesLazy: Lazy<DefaultProperties>
) : Email, Cleaner {

    /**
     * Holds epoch milliseconds, set only after a successful `send` and reset to null by
     * `cleanProcessingData`.
     */
    var sessionStartTimestamp: Long? = null
    /**
     * Taken from the `initialize` response in `getSession`; nothing in this class clears it.
     */
    var sessionDuration: Long? = null
    override val onSuccess = MutableSharedFlow<Unit>()
    /**
     * The `SupervisorJob` keeps one failing launched job from cancelling the other jobs in this
     * scope.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Stops `update` from starting a second status poll while one is still running.
     */
    private val isRefreshing = AtomicBoolean(false)

    /**
     * Both dependencies are resolved on first use, not at construction.
     */
    private val properties by lazy { propertiesLazy.value }
    private val emailApi by lazy { emailApiLazy.value }

    override val isSending = DefaultLive(false)
    override val canResend = DefaultLive(true)

    override val current by lazy {
        properties.live(String::class.java, "confirmedEmail")
    }

    override val processing by lazy {
        properties.live(String::class.java, "processingEmail")
    }

    private val validated by lazy {
        current.map {
            it !== null
        }
    }

    override fun isValidated() = validated

    private val isProcessingLive by lazy {
        processing.map {
            it !== null
        }
    }

    override fun isProcessing() = isProcessingLive

    /**
     * `getStatus` and `cancel` only reach the API when both this value and `accessCode` are
     * non-null and non-blank.
     */
    private var operationId: String? by ProxyProperty {
        DefaultProperties.NullableProperty(String::class.java, properties, "operationId")
    }
    private var accessCode: String? by ProxyProperty {
        DefaultProperties.NullableProperty(String::class.java, properties, "accessCode")
    }

    /**
     * Returns null without calling the API when the same address is already processing and `force`
     * is false. On failure it cancels the "email" history event, resets `isSending` and rethrows.
     */
    override suspend fun send(email: String, force: Boolean, idFrench: String?): String? =
        if (force || email != processing.value) {

            try {
                Logger.info("Send new email : $email")
                val cancelLink = send(email) { emailApi.send(Request(idFrench, sendMessage(email))) }
                sessionStartTimestamp = Date().time
                cancelLink

            } catch (exception: Throwable) {
                Logger.error("Can't send e-mail", exception)

                history.value.cancelEvent("email")
                isSending.value = false
                throw exception
            }
        } else {
            null
        }

    private suspend fun send(email: String, request: suspend () -> EmailApi.Send.Response): String? {
        isSending.value = true

        // Elapsed time is computed from the seconds and nanoseconds of the two instants
        // separately. For example, from 10.9 s to 11.2 s the seconds differ by 1 s and the nanos
        // by -0.7 s, giving 0.3 s, so the method waits a further 0.7 s.
        val from = Clock.systemUTC().instant()
        val response = request()

        // The sending state is kept for at least one second
        val to = Clock.systemUTC().instant()
        val differenceInSeconds = (to.epochSecond - from.epochSecond).toDuration(DurationUnit.SECONDS)
        val differenceInNanoseconds = (to.nano - from.nano).toDuration(DurationUnit.NANOSECONDS)
        val elapsedDuration = differenceInSeconds + differenceInNanoseconds

        val targetDuration = 1.seconds

        val remainingTime: Duration = targetDuration - elapsedDuration

        if (remainingTime > Duration.ZERO) {
            kotlinx.coroutines.delay(remainingTime)
        }

        // Processing state is written only after the request has returned a response. A thrown
        // request leaves it untouched, and the callers reset `isSending`.
        isSending.value = false

        processing.value = email
        operationId = response.linkOperationData.operationId
        accessCode = response.linkOperationData.accessCode

        // Runs in its own job so `send` returns without waiting out the ten-second resend block.
        coroutineScope.launch {
            try {
                canResend.value = false

                delay(10000)

                canResend.value = true
            } catch (exception: CancellationException) {
                // Cancellation is ignored
            } catch (exception: Throwable) {
                Error.trigger(exception)
            }
        }

        return response.cancelLink
    }

    /**
     * Returns silently when credentials are missing, the status is not "OS_VALIDATED", or no
     * processing address is stored.
     */
    private suspend fun getStatus() {
        val operationId = this.operationId
        val accessCode = this.accessCode

        when {
            operationId == null || operationId.isBlank() -> return
            accessCode == null || accessCode.isBlank() -> return
            else -> Unit
        }

        val status = emailApi.getStatus(accessCode, operationId)

        if (status.operationStatus != "OS_VALIDATED") return

        if (processing.value.isNullOrBlank()) return

        // Must run before `cleanProcessingData`, which sets `processing` to null.
        current.value = processing.value
        cleanProcessingData()
        history.value.finishEvent("email")

        onSuccess.emit(Unit)
    }

    /**
     * Credentials are captured first because `cleanProcessingData` nulls them. The remote cancel
     * runs in the background, and its API failures are only logged as a warning.
     */
    override suspend fun cancel() {
        val operationId = this.operationId
        val accessCode = this.accessCode

        cleanProcessingData()
        history.value.cancelEvent("email")

        coroutineScope.launch {
            try {
                when {
                    operationId == null || operationId.isBlank() -> return@launch
                    accessCode == null || accessCode.isBlank() -> return@launch
                    else -> Unit
                }

                runCatching {
                    emailApi.cancel(accessCode, operationId)
                }.onFailure {
                    Logger.warning(it.message ?: "Cancel email operation")
                }
            } catch (exception: CancellationException) {
                // Cancellation is ignored
            } catch (exception: Throwable) {
                Error.trigger(exception)
            }
        }
    }

    /**
     * Unlike `cleanProcessingData`, this also drops the confirmed address and every stored
     * property.
     */
    override fun clean() {
        current.value = null
        cleanProcessingData()
        properties.clear()
    }

    /**
     * Restores the idle state: nothing processing, not sending, and resending allowed.
     */
    override fun cleanProcessingData() {
        accessCode = null
        operationId = null
        sessionStartTimestamp = null
        processing.value = null
        isSending.value = false
        canResend.value = true
    }

    /**
     * Yields an empty string when the returned info is not of type `Email`.
     */
    override suspend fun getEmail(ticket: String?): String = emailApi
        .getEmail(ticket)
        .let { it.info.email.run { if (type == IdInfo.Type.Email) value else null } }
        .orEmpty()

    override suspend fun getSession(): Session = emailApi
        .initialize(Initialize.Request())
        .also {
            sessionDuration = it.duration
        }
        .let { Session(it.sessionId, it.transactionId) }

    /**
     * Throws `IllegalStateException` before any request when no processing address exists. Request
     * failures are logged and rethrown as `Email.Exception`.
     */
    override suspend fun resend() {
        val email = processing.value ?: error("Processing e-mail is mandatory")

        try {
            // Passes a null `idFrench`, unlike `send`, which forwards the caller's value.
            send(email) { emailApi.send(Request(null, sendMessage(email))) }

        } catch (exception: Throwable) {
            Logger.error("Error sending email $email.", exception)

            isSending.value = false
            throw Email.Exception(email)
        }
    }

    /**
     * Does nothing while a send is in progress or a previous poll has not finished.
     */
    override fun update() = with(isSending) {

        when {
            value -> return@with
            isRefreshing.get() -> return@with
            else -> Unit
        }

        isRefreshing.set(true)

        coroutineScope.launch {
            try {
                try {
                    getStatus()

                } catch (exception: Throwable) {
                    Logger.error("Error updating email status.", exception)

                } finally {
                    // Resets the flag even when `getStatus` throws, so later calls to `update` can
                    // poll again.
                    isRefreshing.set(false)
                }
            } catch (exception: CancellationException) {
                // Cancellation is ignored
            } catch (exception: Throwable) {
                Error.trigger(exception)
            }
        }
    }
}
