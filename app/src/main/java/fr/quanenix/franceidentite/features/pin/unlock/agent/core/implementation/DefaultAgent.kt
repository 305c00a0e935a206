/*
 * Runs an agent-assisted PIN unlock. askForCode checks the MRZ, asks for a code in PAM_AGENT mode
 * and stores the result as an Agent.Request. refresh and update then read the certification status
 * for that request's delivery number and rewrite its status, attempts and expiry. authentication
 * and complete each call updateRequest with the stored token first, so both throw
 * IllegalStateException until a request with a token is stored. The request and cancelLink both
 * live in properties, and clean() wipes all three.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.core.utils.property.ProxyProperty
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.all.core.api.UnlockApi
import fr.quanenix.franceidentite.features.pin.unlock.all.core.implementation.DefaultUnlock
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Lazy
import kotlinx.coroutines.CancellationException

internal class DefaultAgent(
    repository: Lazy<*>,
    private val propertiesSource: Lazy<DefaultProperties>,
    private val identity: Lazy<Identity>,
    private val certification: Lazy<Certification>,
    private val history: Lazy<History>,
) : DefaultUnlock(repository), Agent, Cleaner {

    /**
     * Resolved only on first use, so propertiesSource is not read until some member needs storage.
     */
    private val properties: DefaultProperties by lazy {
        propertiesSource.value
    }

    /**
     * Set while update() runs a refresh, so a call that arrives during that time returns at once.
     */
    private val isUpdating = AtomicBoolean(false)
    /**
     * Read and written under the "request" key of properties; clean() sets it back to null.
     */
    override val request: Live<Agent.Request?> by lazy {
        properties.live(Agent.Request::class.java, "request")
    }

    /**
     * Stored under the "cancelLink" key of properties, with null as its default.
     */
    override var cancelLink: String? by ProxyProperty {
        DefaultProperties.DefaultProperty(String::class.java, properties, "cancelLink", null)
    }

    override suspend fun askForCode(number: String?, mrz: String?) {
        // A code has already been issued for the current request
        if (request.value?.code?.qrcode.isNullOrBlank().not())
            return
        // A missing number or MRZ is reported the same way as a 404 from the server.
        if (number == null || mrz == null)
            throw Agent.NetworkCodeException()
        try {
            // The resetPinToken from verify is only the session id for the code request; the token
            // from the askForCode response is the one that gets stored.
            val token = unlockApi.verify(mrz, UnlockApi.Verify.Body()).resetPinToken
            val requestResponse =
                unlockApi.askForCode(
                    body = UnlockApi.AskForCode.Body(null, Unlock.Transaction.Mode.PAM_AGENT, false),
                    sessionId = token,
                )

            // remainingAttempts and expirationDate start as null; refresh fills them from the
            // certification status.
            val newRequest = Agent.Request(
                token = requestResponse.resetPinToken,
                deliveryNumber = number,
                code = Agent.Request.Code(
                    number = requestResponse.certification?.number,
                    expirationDate = requestResponse.certification?.expiryData,
                    qrcode = requestResponse.certification?.qrcode,
                    status = Agent.Request.Code.Status.CREATED,
                    remainingAttempts = null,
                ),
                expirationDate = null,
            )
            // refresh reads the status before anything is stored, so a failed status lookup also
            // leaves no request and goes through the catch below.
            this.refresh(newRequest)
        } catch (throwable: CancellationException) {
            // Rethrown before the generic catch so coroutine cancellation is neither logged nor
            // mapped.
            throw throwable
        } catch (throwable: Throwable) {
            Logger.error("Mode Agent : ${throwable.message}", throwable)
            // A 404 reaches the caller as NetworkCodeException; any other failure reaches it as it is,
            // with no request stored.
            if (throwable is Network.HttpException && throwable.code == 404)
                throw Agent.NetworkCodeException()
            throw throwable
        }

    }

    override suspend fun authentication() {
        // A blank token is rejected here just like a null one.
        val token = this.request.value?.token.takeUnless { it.isNullOrBlank() }
            ?: throw IllegalStateException("Agent : selfCareId can't be null")
        unlockApi.updateRequest(token)
        // The token returned here becomes the session id, and null becomes an empty string.
        val resetPinToken = this.askForReset(token)

        this.identity.value.authenticate(
            Authentication.Session(
                id = resetPinToken.orEmpty(),
                methods = listOf(Authentication.Method.Mobile),
                method = Authentication.Method.Mobile,
                afSuites = listOf(Authentication.AFSuite.Mobile),
            )
        )

    }

    override suspend fun checkCompatibility() {
        val compatible = this.certification.value.checkCompatibility()
        if (compatible.not())
            // Every incompatible result is reported as needing an update.
            throw Agent.CompatibilityException(isUpdateRequired = true)
    }

    override fun clean() {
        cancelLink = null
        request.value = null
        // cancelLink and the request are reset before all properties are cleared.
        properties.clear()
    }

    override suspend fun complete(): String {
        // Unlike in authentication(), a blank token is accepted here.
        val token: String = request.value?.token
            ?: throw IllegalStateException("Complete : SelfCareID can't be null")
        unlockApi.updateRequest(token)
        // State is cleared before the history event is written, so if createEvent fails, the
        // stored request is already gone. The token comes from the local copy.
        clean()
        history.value.createEvent(
            History.Event(
                type = "unlockPinAgent",
                status = "Success"
            )
        )
        return token
    }

    override suspend fun getRemainingAttempts(token: String): Int? {
        // The status is looked up by the given token, whereas refresh() looks it up by delivery
        // number.
        return certification.value.refresh(token).remaining
    }

    override suspend fun refresh(request: Agent.Request) {
        val status = certification.value.refresh(request.deliveryNumber)
        // A new request is built from the argument, not from the stored value. If the argument has
        // no code, code stays null but the expiry is still updated.
        this.request.value = Agent.Request(
            token = request.token,
            deliveryNumber = request.deliveryNumber,
            code = request.code?.copy(
                status =
                    when (status.status) {
                        // An expired certification takes priority over the request status. For
                        // example, status EXPIRED with requestStatus VALIDATED stores EXPIRED.
                        Certification.Status.EXPIRED -> Agent.Request.Code.Status.EXPIRED
                        else -> {
                            // Any request status not listed here ends the refresh with an
                            // IllegalStateException, so the stored request is left unchanged.
                            when (status.requestStatus) {
                                Certification.Status.CREATED -> Agent.Request.Code.Status.CREATED
                                Certification.Status.IN_PROCESS -> Agent.Request.Code.Status.IN_PROCESS
                                Certification.Status.VALIDATED -> Agent.Request.Code.Status.VALIDATED
                                Certification.Status.REJECTED -> Agent.Request.Code.Status.REJECTED
                                Certification.Status.CANCELLED -> Agent.Request.Code.Status.CANCELLED
                                Certification.Status.EXPIRED -> Agent.Request.Code.Status.EXPIRED
                                else -> throw IllegalStateException("${status.requestStatus}")
                            }
                        }
                    },
                remainingAttempts = status.remaining,
            ),
            expirationDate = status.expirationDate ?: status.requestExpirationDate,
        )
    }

    override suspend fun update() {
        // Skips when no request is stored, a refresh is already running, or no QR code was issued.
        val request = request.value ?: return
        if (isUpdating.get()) return
        if (request.code?.qrcode.isNullOrBlank()) return
        isUpdating.set(true)
        try {
            refresh(request)
        } finally {
            // Runs in finally so the flag is cleared even when refresh throws, and later updates
            // are not blocked.
            isUpdating.set(false)
        }
    }
}
