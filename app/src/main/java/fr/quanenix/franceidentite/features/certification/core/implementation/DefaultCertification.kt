/*
 * Keeps the certification level, the pending certification request and the compatibility warning
 * in stored properties, and keeps them in step with the certification API. authentication opens an
 * OpenId session and keeps its login challenge, which download then trades for a request, so
 * download has to come after authentication. checkCertification reads the server's certification
 * and request, updates the level, the request and the history events, and emits final request
 * statuses on onStatus. checkCompatibility runs the diagnostic, and clean wipes every stored
 * value.
 */
package fr.quanenix.franceidentite.features.certification.core.implementation

import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.core.utils.property.ProxyProperty
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.authentication.core.Authentication.Session
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.core.Certification.Diagnostic
import fr.quanenix.franceidentite.features.certification.core.Certification.UpdateInformation
import fr.quanenix.franceidentite.features.certification.core.implementation.api.CertificationApi
import fr.quanenix.franceidentite.features.certification.core.implementation.api.CertificationApi.Update
import fr.quanenix.franceidentite.features.certification.core.implementation.api.CertificationApi.Update.Response.Dto
import fr.quanenix.franceidentite.features.certification.core.implementation.api.CertificationApi.Update.Response.Dto.Status
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

@Suppress("MaxLineLength")
internal class DefaultCertification(
    propertiesLazy: Lazy<DefaultProperties>,
    certificationApiLazy: Lazy<CertificationApi>,
    openIdLazy: Lazy<Authentication.OpenId>,
    userLazy: Lazy<User>,
    appCleanerLazy: Lazy<App.Cleaner>,
    historyLazy: Lazy<History>,
    val diagnostics: List<Diagnostic>
) : Certification, Cleaner {
    /**
     * A SupervisorJob keeps a failing child from cancelling the scope, so later refreshes can
     * still be launched on the main dispatcher.
     */
    private val coroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main
    )
    /**
     * Set by authentication and read once by download, which clears it, so each session serves a
     * single download.
     */
    private var login: String? = null
    private val openId by openIdLazy
    internal val user by userLazy
    private val appCleaner by appCleanerLazy
    internal val history by historyLazy
    private val certificationApi by lazy { certificationApiLazy.value }
    private val properties by lazy { propertiesLazy.value }
    /**
     * Set by checkAndRefreshCertification and reset in refreshSafely's finally block, so only one
     * background refresh runs at a time.
     */
    internal val isUpdating = AtomicBoolean(false)

    internal val onStatus = MutableSharedFlow<Certification.Status>()
    override val onDisconnect = MutableSharedFlow<Unit>()
    /**
     * True only when the diagnostic warning reports a certification loss.
     */
    internal val hasToReadWarning = DefaultLive(false)
    override val level by lazy { properties.live<Certification.Level>("theoreticalLevel") }
    override val request by lazy { properties.live<Certification.Request>("request") }
    override val diagnostic by lazy { properties.live<Diagnostic.Data.Warning>("warning") }
    /**
     * Reads and writes go through the nullable "userRef" entry of properties, and clean sets it
     * back to null.
     */
    private var userRef by ProxyProperty<String?> { DefaultProperties.NullableProperty(String::class.java, properties, "userRef") }

    override suspend fun authentication(): Session {
        val authenticateResponse = certificationApi.authenticate()

        val session = openId.getSession(
            clientId = authenticateResponse.clientId,
            redirectUri = authenticateResponse.redirectUri,
            responseType = authenticateResponse.responseType,
            scope = authenticateResponse.scopeWithPin,
            nonce = authenticateResponse.nonce,
            state = authenticateResponse.state
        )
        login = session.loginChallenge
        return session
    }

    override suspend fun cancel() {
        // The server cancel is sent only when a request is stored, but the history event and the
        // local request are cleared in every case.
        request.value?.let { certificationApi.cancelRequest(it.number) }
        history.cancelEvent("certification")
        request.value = null
    }

    override suspend fun checkAndReturnCertification(docNumber: String?): Boolean {
        // With a stored level this returns true without any network call; otherwise it checks and
        // returns whether the server gave a level.
        if (level.value == null) {
            checkCertification(docNumber)
            checkCompatibility()
        }
        return level.value != null
    }

    /** Refreshes the certification in the background, once at a time (refreshSafely frees the flag). */
    fun checkAndRefreshCertification() {
        // compareAndSet lets only the first caller launch; calls made while a refresh is running
        // return without doing anything.
        if (isUpdating.compareAndSet(false, true)) coroutineScope.launch { refreshSafely() }
    }

    override suspend fun checkCertification(docNumber: String?) {
        // A null number throws IllegalStateException before any API call.
        checkNotNull(docNumber) { "docNumber can't be null" }

        val certificationResponse = certificationApi.getCertification(docNumber)

        certificationResponse.certification?.let { certificationDto ->
            val status = certificationDto.status
            // A certification that is not active while the user is enrolled wipes app data and
            // throws, so level and userRef are left unchanged.
            if (status != Status.Active && user.isEnrolled().value == true) {
                appCleaner.clean()
                throw Cev.Exception()
            }
            userRef = certificationDto.user
            // Unknown server levels map to null, and takeIf keeps a level only for an Active
            // status; for example, Medium with any other status stores null.
            level.value = certificationDto.level
                ?.let {
                    when (it) {
                        Dto.Level.High -> Certification.Level.High
                        Dto.Level.Low -> Certification.Level.Low
                        Dto.Level.Medium -> Certification.Level.Medium
                        else -> null
                    }
                }.takeIf {
                    status == Status.Active
                }
        }

        certificationResponse.request?.let { requestDto ->
            val sameRequest = request.value?.number == requestDto.number

            // Final statuses act only on the request stored locally, while CREATED and IN_PROCESS
            // adopt the server request only when none is stored; every other combination leaves
            // the state as it is.
            when {
                requestDto.status == Certification.Status.VALIDATED && sameRequest -> {
                    emitRequestStatus(Certification.Status.VALIDATED)
                }

                requestDto.status == Certification.Status.REJECTED && sameRequest -> {
                    emitRequestStatus(Certification.Status.REJECTED)
                }

                requestDto.status == Certification.Status.EXPIRED && sameRequest -> {
                    emitRequestStatus(Certification.Status.EXPIRED)
                }

                requestDto.status == Certification.Status.CANCELLED && sameRequest -> {
                    request.value = null
                    history.cancelEvent("certification")
                }

                requestDto.status == Certification.Status.CREATED && request.value == null ->
                    createRequest(requestDto.number, requestDto.expirationDate)

                requestDto.status == Certification.Status.IN_PROCESS && request.value == null ->
                    createRequest(requestDto.number, requestDto.expirationDate)
            }
        } ?: let {
            // A response without a request drops the local one.
            request.value = null
        }
    }

    override suspend fun checkCompatibility(): Boolean {
        // The diagnostic runs only when exactly one is supplied; with zero or several, the default
        // Data() is used.
        val diagnosticData = diagnostics.singleOrNull()?.check() ?: Diagnostic.Data()
        diagnostic.value = diagnosticData.warning
        hasToReadWarning.value = diagnosticData.warning?.certificationLoss == true
        // True only when the certification is effective and there is no warning at all.
        return diagnosticData.isCertificationEffective && diagnosticData.warning == null
    }

    override suspend fun initialize() {
        checkCompatibility()
    }

    override fun clean() {
        diagnostic.value = null
        level.value = null
        userRef = null
        request.value = null
        // Each live value is reset before the backing properties are cleared.
        properties.clear()
    }

    private suspend fun createRequest(
        number: String,
        expirationDate: Instant?,
        qrCode: String? = null
    ) {
        request.value = Certification.Request(
            number = number,
            expirationDate = expirationDate,
            qrcode = qrCode
        )
        // Opens the "certification" history event, which emitRequestStatus or cancel later
        // finishes or cancels.
        history.createEvent(Event(type = "certification", status = "InProgress"))
    }

    override suspend fun download() {
        // Throws unless authentication ran first and no download has used its challenge yet.
        val loginNotNull = checkNotNull(login) { "login can't be null (download qr code" }
        val codeStatus = checkNotNull(openId.getCodeStatus(loginNotNull)) {
            "login can't be null (download qr code"
        }
        // Cleared before the API call, so a failed download needs a new authentication.
        login = null
        val downloadResult = certificationApi.download(
            code = codeStatus.code,
            state = codeStatus.state
        )
        createRequest(number = downloadResult.number, expirationDate = downloadResult.expirationDate, qrCode = downloadResult.qrcode)
    }

    override suspend fun downloadQrCode() {
        val requestValue = checkNotNull(request.value) { "request can't be null" }
        // The document number comes from DefaultUser's info, so the user must be that
        // implementation.
        val documentNumber = checkNotNull((user as DefaultUser).info.value?.documentNumber) {
            "Doc Number is mandatory"
        }

        val qrCodeResponse = certificationApi.downloadQrCode(requestValue.number, documentNumber)
        // Keeps the request number and takes the QR code and the expiration date from the
        // response.
        request.value = Certification.Request(qrcode = qrCodeResponse.qrcode, number = requestValue.number, expirationDate = qrCodeResponse.expirationDate)
    }

    private suspend fun emitRequestStatus(status: Certification.Status): Unit? {
        // Returning null tells the caller that no request was stored.
        if (request.value == null) return null
        // A user who is explicitly not enrolled just loses the request, with no history update or
        // emission; a null enrollment value goes on.
        if (user.isEnrolled().value == false) {
            request.value = null
            return Unit
        }
        when (status) {
            Certification.Status.VALIDATED -> history.finishEvent("certification")

            Certification.Status.REJECTED,
            Certification.Status.CANCELLED -> history.cancelEvent("certification")

            Certification.Status.CREATED,
            Certification.Status.IN_PROCESS,
            Certification.Status.EXPIRED -> Unit
        }
        // With no subscribers the emit returns at once; the request is cleared only after it.
        onStatus.emit(status)
        request.value = null
        return Unit
    }

    override suspend fun refresh(docNumber: String?): UpdateInformation {
        val response = certificationApi.getCertification(Update.Request(checkNotNull(docNumber)))
        // No certification maps to IN_PROCESS, Active maps to VALIDATED and any other status to
        // EXPIRED; a missing request becomes CANCELLED.
        val status = when (response.certification?.status) {
            null -> Certification.Status.IN_PROCESS
            Status.Active -> Certification.Status.VALIDATED
            else -> Certification.Status.EXPIRED
        }
        val expirationDate = response.certification?.expirationDate
        val requestStatus = response.request?.status ?: Certification.Status.CANCELLED
        val requestExpirationDate = response.request?.expirationDate
        val remaining = response.counter?.remaining

        // Builds its answer from the response only and changes no stored state.
        return UpdateInformation(status, expirationDate, requestStatus, requestExpirationDate, remaining)
    }
}
