/*
 * Drives an OpenID login and consent flow through an OpenIdApi built from the given Network in
 * Internal mode. getSessionId starts authorization, follows one redirect hop, and uses the
 * resulting login_challenge to fetch a session id. getData then completes with a code, follows
 * several hops, grants consent and returns the final code and state. getQrCodeSession and
 * initializeQrCodeAuthentication fetch the transaction and client details used for QR-code login.
 * The network's cookies are shared across these calls, and clearCookies resets them.
 */
package fr.quanenix.franceidentite.core.openid.implementation

import android.net.Uri
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.Network.Settings.Internal
import fr.quanenix.franceidentite.core.openid.OpenId
import fr.quanenix.franceidentite.core.openid.OpenId.Data.Authentication
import fr.quanenix.franceidentite.core.openid.OpenId.Data.ClientInfo
import fr.quanenix.franceidentite.core.openid.OpenId.Data.Session
import fr.quanenix.franceidentite.core.openid.OpenId.Data.Transaction
import fr.quanenix.franceidentite.core.openid.api.OpenIdApi
import okio.requireHeader
import okio.requireQueryParameter
import java.util.Date
import java.util.Locale

internal class DefaultOpenId(
    val network: Network,
    val device: Device
) : OpenId {
    /**
     * Created once per instance and reused by every call below, so all requests share the same
     * network setup and cookies.
     */
    val openIdApi: OpenIdApi = network.createApi(OpenIdApi::class.java, Internal)

    override fun clearCookies() {
        network.clearCookies()
    }

    /**
     * Récupération des données d'authentification
     */
    override suspend fun getData(code: String): Authentication {
        val randomNumberResponse= openIdApi.complete(code)
        // The value from requireHeader is used as the URL of the next request, and location is
        // reassigned at each hop.
        var location = randomNumberResponse.requireHeader()

        // Récupérer la prochaine étape
        val verifyPhoneResponse = openIdApi.getUrl(location)
        location = verifyPhoneResponse.requireHeader()

        // Récupérer la prochaine étape
        val iozResponse = openIdApi.getUrl(location)

        // Récupérer le paramètre de la requête
        val consentChallenge = iozResponse.raw().request.url
            .requireQueryParameter("consent_challenge")

        // Récupérer les attributs à consentir
        val response = openIdApi.claimAttributesToConsent(consentChallenge)
        // consent_challenge was read from the URL of the request that produced the final response,
        // so any redirects followed by the HTTP client are already applied.
        val claimAttributes = response.attributes

        // Every returned attribute key is granted, so {email, name} becomes {email=true,
        // name=true}. No user choice filters the claims.
        val consent = OpenIdApi.ConsentAttributes(
            claimAttributes.content.keys.associateWith { true }
        )
        val claimAttributesResponse = openIdApi.sendConsentAttributes(
            consentChallenge,
            consent
        )

        // Récupérer la prochaine étape
        val subsequentlyResponse = openIdApi.getUrl(claimAttributesResponse.requireHeader())

        // Récupérer les informations de l'authentification
        val uri = Uri.parse(subsequentlyResponse.requireHeader())
        // The last location is parsed as a URI, and its code and state query parameters form the
        // result.
        val authCode = uri.requireQueryParameter("code")
        val authState = uri.requireQueryParameter("state")

        return Authentication(
            code = authCode,
            state = authState
        )
    }

    /**
     * Récupération de la transaction du QR code
     */
    override suspend fun getQrCodeSession(
        clientId: String,
        code: String
    ): Transaction {
        // The device's mobile id is sent with the client id and code when fetching the
        // transaction.
        val mobileId = device.getMobileId()
        val transactionResponse = openIdApi.getTransaction(
            clientId,
            code,
            mobileId
        )
        // An explicitly selected suite takes priority. If it is null or empty, the first
        // configured suite is used, and a null config list gives null.
        val selectedAfSuite = if (transactionResponse.selectedAfSuite.isNullOrEmpty()) {
            transactionResponse.afSuiteConfigs?.get(0)
        } else {
            transactionResponse.selectedAfSuite
        }

        return Transaction(
            id = transactionResponse.sessionId,
            qrCodeId = transactionResponse.qrCodeId,
            login = clientId,
            status = transactionResponse.authenticationStatus,
            selectedAFSuite = selectedAfSuite,
            expectedLevel = transactionResponse.authenticationLevel?.expectedLevel,
            knownLevel = transactionResponse.authenticationLevel?.knownLevel
        )
    }

    /**
     * Récupération de la session_id et du login_challenge
     */
    override suspend fun getSessionId(
        clientId: String,
        responseType: String,
        redirectUri: String,
        scope: String,
        state: String,
        lang: String
    ): Session {
        // Récupérer la prochaine étape
        val termsConditionsResponse = openIdApi.getUrl(
            clientId,
            responseType,
            redirectUri,
            scope,
            state,
            lang
        )

        // Récupérer la prochaine étape
        val response = openIdApi.getUrl(termsConditionsResponse.requireHeader())

        // As in getData, the challenge comes from the final request URL after redirects rather
        // than from a header.
        val loginChallenge = response.raw().request.url
            .requireQueryParameter("login_challenge")

        val sessionIdResponse = openIdApi.getSessionId(loginChallenge)

        return Session(
            id = sessionIdResponse.sessionId,
            login = loginChallenge
        )
    }

    override suspend fun initializeQrCodeAuthentication(clientId: String): ClientInfo {
        // Récupération des informations du client
        val clientInfoResponse = openIdApi.getClientInfo(clientId)

        val clientAttributesResponse = openIdApi.getClientAttributes(clientId)
        // Only the language part of the default locale is used, for example "fr" for fr_FR.
        val lang = Locale.getDefault().language
        // Libellés dont la clé contient la langue courante
        val description: List<String> = clientAttributesResponse
            .attributes
            .flatMap {
                // Label keys are matched by substring, so with lang "fr" both "fr" and "fr-FR"
                // keys are kept. All matching labels from all attributes are flattened into one
                // list.
                it.attribute.labels
                    .filterKeys { key -> key.contains(lang) }
                    .map { label -> label.value }
            }

        // sessionDate is turned into a java.util.Date through its epoch milliseconds.
        return ClientInfo(
            id = clientInfoResponse.id,
            service = clientInfoResponse.service,
            sessionDate = Date(clientInfoResponse.sessionDate.toEpochMilliseconds()),
            attributes = description
        )
    }
}
