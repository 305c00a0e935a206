/*
 * Runs a consent flow for a sign-in request from another service. initialize first checks that the
 * user's email is validated and that the user is enrolled. It then gets a session, either from a
 * login challenge and QR code id or by executing a wallet presentation URL, and fetches client
 * info. It stores a pending transaction and reports which verification, if any, the user's
 * certification level lacks. complete answers that transaction: on the wallet path it authorizes
 * or aborts the presentation to obtain a redirect URI, then records a history event, stops the
 * authentication transaction and clears the stored transaction, so initialize must run before
 * complete.
 */
package fr.quanenix.franceidentite.features.connect.core.implementation

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.authentication.core.implementation.DefaultAuthentication
import fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApi
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.user.core.User
import java.time.Instant
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import kotlinx.datetime.toKotlinInstant

internal class DefaultConnect(
    private val history: Lazy<History>,
    private val openId: Lazy<Authentication.OpenId>,
    private val authentication: Lazy<Authentication>,
    private val user: Lazy<User>,
    private val email: Lazy<Email>,
    private val certification: Lazy<Certification>,
    private val security: Lazy<Security>,
    private val wallet: Lazy<Wallet>,
) : Connect, Initializer.Provider {

    /**
     * At startup, any transaction still pending is completed as refused through complete(false).
     */
    override val initializer = Initializer(0) {
        completeIfPending()
    }

    /**
     * Matches 32 hexadecimal digits in the 8-4-4-4-12 layout, with each hyphen optional and
     * letters of either case.
     */
    private val uuid = Pattern.compile(
        "^[\\da-f]{8}-?[\\da-f]{4}-?[\\da-f]{4}-?[\\da-f]{4}-?[\\da-f]{12}$",
        Pattern.CASE_INSENSITIVE
    )

    /**
     * Shared state between initialize and complete; initialize sets it and complete clears it in
     * its finally block.
     */
    internal var transaction: Connect.Data.Transaction? = null

    private suspend fun completeIfPending() {
        if (transaction != null) {
            complete(false)
        }
    }

    override suspend fun initialize(input: Connect.Data.Input): Connect.Data.Attributes {
        // Both conditions must hold; otherwise UnauthorizedException is thrown before any session
        // or transaction is created.
        if (!email.value.isValidated().value
            || !user.value.isEnrolled().value
        ) throw Connect.UnauthorizedException(message = "Access is not authorized for this user")

        val session = when (input) {

            is Connect.Data.Input.Code -> {
                openId.value.getSession(input.loginChallenge, input.qrCodeId)
            }

            is Connect.Data.Input.VpAuthRef -> {
                // Security is initialized before the wallet executes the presentation URL, whose
                // result is the URL passed to getSessionByUrl.
                security.value.init()
                val fcUrl = wallet.value.vp.execute(input.url)
                // Whatever methods and suite the server returned, this session is given
                // PhysicalCardOnPC and PacaPin.
                openId.value.getSessionByUrl(fcUrl).copy(
                    methods = listOf(Authentication.Method.PhysicalCardOnPC),
                    afSuite = Authentication.AFSuite.PacaPin
                )
            }
        }
        val loginChallenge = session.loginChallenge
        val clientInfo = openId.value.getClientInfo(loginChallenge)

        // Replaces any earlier transaction without completing it.
        transaction = Connect.Data.Transaction(
            type = when (input) {
                is Connect.Data.Input.Code -> Connect.Data.Transaction.Type.Code
                is Connect.Data.Input.VpAuthRef -> Connect.Data.Transaction.Type.VpAuthRef
            },
            session = session,
            clientInfo = clientInfo
        )

        // Comparing with the required level
        val requiredLevel = session.expectedLevel?.let { convertLevel(it) }
            ?: Certification.Level.Low
        // A level known to the session takes precedence over the stored certification level.
        val currentLevel = session.knownLevel?.let { convertLevel(it) }
            ?: certification.value.level.value

        // Example: required Medium and current Low gives Identity; required High and current
        // Medium gives Certification; when the current level is unknown, no issue is reported.
        val issue = when{
            // If one of level is null (other than requiredLevel), we don't know
            currentLevel == null -> null
            // If requiredLevel does not exceed currentLevel, there is no issue
            currentLevel.value >= requiredLevel.value -> null
            // If the levels is insufficient and the required one is High, an additional certification needs to be done
            requiredLevel == Certification.Level.High
                    -> Connect.Data.Attributes.Verification.Certification
            // If the levels is insufficient and the required one is Medium, a new identity verification needs to be done
            requiredLevel == Certification.Level.Medium
                    -> Connect.Data.Attributes.Verification.Identity
            else -> null
        }

        // Service names are matched case-insensitively and mapped to display forms; unknown names
        // pass through unchanged.
        return Connect.Data.Attributes(
            date = Instant.ofEpochMilli(clientInfo.sessionDate.time).toKotlinInstant(),
            service = when (clientInfo.service.lowercase()) {
                "franceconnect" -> "FranceConnect"
                "franceconnectplus" -> "FranceConnect+"
                "maprocuration" -> "Maprocuration"
                else -> clientInfo.service
            },
            data = clientInfo.attributes.map { it.toString() },
            loginChallenge = loginChallenge,
            requireVerification = issue
        )
    }

    override suspend fun complete(consent: Boolean): Connect.Data.Output? {

        // Throws if initialize was never called or the transaction was already completed.
        val transaction = transaction ?: throw IllegalStateException("missing transaction")

        val result = when (transaction.type) {
            Connect.Data.Transaction.Type.VpAuthRef -> {
                val loginChallenge = transaction.session.loginChallenge

                val redirectUri = if (consent) {
                    // With consent, the code from the code status is handed to the wallet, whose
                    // authorize call yields the redirect URI.
                    val vpRequest = openId.value.getCodeStatus(loginChallenge)
                    wallet.value.vp.authorize(vpRequest.code)
                } else {
                    // On refusal, a redirect URI can still come from a Wallet.Exception;
                    // cancellation is rethrown, and other failures are logged and leave the URI
                    // null.
                    try {
                        wallet.value.vp.abort(Wallet.VP.AbortReason.AccessDenied)
                    } catch (walletException: Wallet.Exception) {
                        walletException.redirectUri
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Logger.error("Cannot abort to refuse consent", e)
                        null
                    }
                }
                Connect.Data.Output.VpAuthRef(
                    consent = consent,
                    redirectUri = redirectUri
                )
            }

            // Code transactions produce no output.
            Connect.Data.Transaction.Type.Code -> null
        }
        // Status follows consent, and the data attribute lists the client's attributes one per
        // line.
        history.value.createEvent(
            event = History.Event(
                type = "connect",
                status = if (consent) "Success" else "Failure"
            ),
            attributes = listOf(
                History.Event.Attribute(
                    key = "service",
                    value = transaction.clientInfo.service
                ),
                History.Event.Attribute(
                    key = "mode",
                    value = "Default"
                ),
                History.Event.Attribute(
                    key = "data",
                    value = transaction.clientInfo.attributes.joinToString("\n")
                )
            )
        )
        // The authentication is cast to DefaultAuthentication to reach stopTransaction; a missing
        // QR code id is passed through orEmpty.
        try {
            (authentication.value as DefaultAuthentication).stopTransaction(
                id = transaction.session.id,
                qrCodeId = transaction.session.qrCodeId.orEmpty(),
                errorCause = AuthenticationApi.StopTransaction.Body.ErrorCause.USER_EXPLICITLY_REFUSED
            )
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            // Only logged, so the result computed above is still returned.
            Logger.error("Can't stop transaction", t)
        } finally {
            // Cleared in every case, so a second complete throws the missing-transaction error.
            this.transaction = null
        }
        return result
    }
}
