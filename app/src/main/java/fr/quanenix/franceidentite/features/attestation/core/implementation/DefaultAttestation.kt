package fr.quanenix.franceidentite.features.attestation.core.implementation

import android.net.Uri
import android.util.Base64

import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.jwt.Jwt
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.core.utils.date.Formats
import fr.quanenix.franceidentite.core.utils.property.ProxyProperty
import fr.quanenix.franceidentite.core.utils.string.cleanSpaces
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.api.AttestationApi
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.user.core.User

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.MutableSharedFlow

internal class DefaultAttestation(
    apiFactory: Lazy<AttestationApi>,
    environment: Lazy<Environment>,
    storage: Lazy<Storage>,
    jwt: Lazy<Jwt>,
    openId: Lazy<Authentication.OpenId>,
    email: Lazy<Email>,
    user: Lazy<User>,
    labels: Lazy<Labels>,
    history: Lazy<History>,
): Attestation, Cleaner {
    private val environment by environment
    private val storage by storage
    private val jwt by jwt
    private val openId by openId
    private val email by email
    private val user by user
    private val labels by labels
    private val history by history

    // private
    private val attestationApi by lazy { apiFactory.value }
    private val properties by lazy { (storage as DefaultStorage).properties("attestation") }
    /**
     * Persisted under key "1" in the "attestation" properties and defaults to 0 when absent;
     * clean() resets it with the rest.
     */
    override var numberOfGeneratedAttestations: Int by ProxyProperty<Int> { DefaultProperties.DefaultProperty(Int::class.javaObjectType, properties, "numberOfGeneratedAttestations", 0) }

    // public
    override val onShare = MutableSharedFlow<Unit>()
    override val onSave = MutableSharedFlow<Unit>()

    // Attestation
    override val jwtPattern = "^[A-Za-z0-9-_]*\\.[A-Za-z0-9-_]*\\.[A-Za-z0-9-_]*$".toRegex()

    override suspend fun analyze(uri: Uri?): Attestation.Jwt.Payload {
        uri ?: throw Attestation.PayloadException()
        // Enrollment is checked before the account email, so a user missing both gets
        // NotEnrolledException.
        if (!user.isEnrolled().value) throw Attestation.NotEnrolledException("User is not enrolled")
        if (!email.isValidated().value) throw Attestation.IncompleteAccountException("User has not finalized account creation")

        // Check authorized host
        val hosts = environment.appLinks.hosts
        // A link whose host is not in the configured app link hosts is rejected before any token
        // parsing, with a Cev.Exception rather than PayloadException.
        if (!hosts.contains(uri.host)) throw Cev.Exception(message = "Access is not authorized for this user")

        // Every parse or verification failure, including the null token, is reported as
        // PayloadException so callers see one error type; the cause is only logged.
        return try {
            val fragment = uri.encodedFragment ?: ""
            // The fragment is turned into a query string so getQueryParameter can read "p"; a
            // fragment such as "p=a.b.c" becomes "?p=a.b.c". A missing fragment yields no token
            // and fails the null check below.
            val token = Uri.parse("?$fragment").getQueryParameter("p")
                ?.takeIf { jwtPattern.matches(it) }
            checkNotNull(token) { "JWT data can't be null" }
            jwt.getPayload(
                Attestation.Jwt.Payload::class.java,
                token,
                true,
            )
        } catch (throwable: Throwable) {
            Logger.error("Can't parse or verify the attestation", throwable)
            throw Attestation.PayloadException()
        }
    }

    /**
     * The PIN-bearing scope from the response is what is passed to the session, not a plain scope.
     */
    override suspend fun authenticate(withPicture: Boolean) = run {
        val response = when {
            withPicture -> attestationApi.authenticateWithPicture()
            else -> attestationApi.authenticate()
        }
        openId.getSession(
            clientId = response.clientId,
            redirectUri = response.redirectUri,
            responseType = response.responseType,
            scope = response.scopeWithPin,
            nonce = response.nonce,
            state = response.state,
        )
    }

    override suspend fun downloadDocument(
        filename: String,
        code: String,
        data: Attestation.Data.Summary,
    ): Storage.File {
        return try {
            val userInfo = openId.getCodeStatus(code)
            val request = AttestationApi.Pdf.Request(
                code = userInfo.code,
                recipient = data.recipient.cleanSpaces(),
                validityDuration = data.duration.toString(),
                reason = data.reason.cleanSpaces(),
                state = userInfo.state,
            )
            val response = attestationApi.downloadDocument(request)
            // Cookies are cleared right after the PDF request and before the file is written, so a
            // later decode or write failure still leaves them cleared.
            openId.clearCookies()
            val file = (storage as DefaultStorage).file(filename, false)
            val content = Base64.decode(response.encodedPdf, Base64.DEFAULT)
            file.writeBytes(content)
            // The counter is only incremented after the PDF bytes were written; any earlier
            // failure skips it and records a failed history event instead.
            numberOfGeneratedAttestations++
            createHistoryEvent(data = data, success = true)
            file
        } catch (throwable: Throwable) {
            createHistoryEvent(data = data, success = false)
            // The original throwable is rethrown unchanged after the failure event is recorded.
            throw throwable
        }
    }

    override suspend fun save(pdf: Storage.File) {
        pdf.export()
        // The event is emitted only after export returns without throwing.
        onSave.emit(Unit)
    }

    override suspend fun share(pdf: Storage.File) {
        pdf.share(
            title = Labels.IdentityCertificateDocumentShareTitle.from(labels).joinToString("\n"),
            subject = Labels.IdentityCertificateDocumentShareFileComplement.from(labels).joinToString("\n"),
        )
        onShare.emit(Unit)
    }

    // Cleaner
    override fun clean() {
        properties.clear()
    }

    // private
    override suspend fun createHistoryEvent(
        data: Attestation.Data.Summary,
        success: Boolean,
    ) {
        // Validity is today plus the requested number of days in the French calendar; a duration
        // of 3 on the 10th gives the 13th.
        val days = Calendar.getInstance(Locale.FRANCE).apply { add(Calendar.DATE, data.duration) }.time
        val validity = Formats.day.format(days)
        history.createEvent(
            event = History.Event(
                type = if (data.withPicture) "attestationWithPicture" else "attestation",
                status = if (success) "Success" else "Failure",
            ),
            attributes = listOf(
                History.Event.Attribute("recipient", data.recipient),
                History.Event.Attribute("reason", data.reason),
                History.Event.Attribute("validity", validity)
            )
        )
    }
}
