/*
 * Runs an OpenID login through the Network's internal API by chaining HTTP calls, where each step
 * reads a header or the final request URL of one response and feeds it to the next call. The
 * getSession variants reach a login_challenge, or use a code, and turn the resulting
 * SessionResponse into an Authentication.Session. getCodeStatus walks through completion, consent
 * and redirects to pull out code and state.
 */
package fr.quanenix.franceidentite.features.authentication.core.implementation

import android.net.Uri
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.authentication.core.implementation.api.OpenIdApi
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import retrofit2.Response
import java.util.Date
import java.util.Locale

class DefaultOpenId(
    private val network: Lazy<Network>,
    private val device: Lazy<Device>,
    private val user: Lazy<User>,
) : Authentication.OpenId {

    /**
     * Built on first access from the Network's Internal settings and reused afterwards, so the
     * Network is not resolved until an API call is made.
     */
    val openIdApi: OpenIdApi by lazy { network.value.createApi<OpenIdApi>(Network.Settings.Internal) }

    override suspend fun getSession(getApplicationUrl: suspend () -> Response<Unit>): Authentication.Session {
        val response: Response<Unit> = getApplicationUrl()
        // The header that requireHeader reads from the first response is requested next;
        // raw().request.url is the URL of the last request OkHttp sent, so it reflects any
        // redirects that were followed.
        val session = openIdApi.getUrl(requireHeader(response))
        val loginChallenge = requireQueryParameter(
            session
                .raw()
                .request
                .url,
            "login_challenge"
        )

        val sessionResponse = openIdApi.getSession(loginChallenge = loginChallenge)
        return sessionResponse.toAuthenticationSession(loginChallenge)
    }

    override suspend fun getSession(code: String, afr: String): Authentication.Session {
        // The device's mobileId is sent along with the code and afr, and the code, not a login
        // challenge, is stored in the session's loginChallenge field.
        val mameQR = device.value.mobileId

        val sessionResponse = openIdApi.getSession(code, afr, mameQR)

        return sessionResponse.toAuthenticationSession(code)
    }

    override suspend fun getSession(clientId: String, redirectUri: String, responseType: String, scope: String, nonce: String, state: String): Authentication.Session {
        val response = openIdApi.getUrl(clientId, redirectUri, responseType, scope, nonce, state)
        // Unlike the other paths, a missing login_challenge throws IllegalStateException via
        // checkNotNull with the message shown.
        val loginChallenge = checkNotNull(response.raw().request.url.queryParameter("login_challenge")) { "login_challenge is missing" }
        return openIdApi.getSession(loginChallenge = loginChallenge).toAuthenticationSession(loginChallenge)
    }

    /** Follows an authorization URL (a wallet presentation's) to the login page, whose URL carries login_challenge. */
    override suspend fun getSessionByUrl(url: String): Authentication.Session {
        val loginChallenge = requireQueryParameter(openIdApi.getUrl(url).raw().request.url, "login_challenge")
        return openIdApi.getSession(loginChallenge = loginChallenge).toAuthenticationSession(loginChallenge)
    }

    /**
     * Copies the fields one to one; when authenticationLevel is null, both expectedLevel and
     * knownLevel become null.
     */
    private fun OpenIdApi.SessionResponse.toAuthenticationSession(loginChallenge: String) = Authentication.Session(
        id = sessionId,
        loginChallenge = loginChallenge,
        qrCodeId = qrCodeId,
        status = authenticationStatus,
        methods = authMethods,
        method = selectedAuthenticationMethod,
        afSuites = afSuiteConfigs,
        afSuite = selectedAFSuite,
        expectedLevel = authenticationLevel?.expectedLevel,
        knownLevel = authenticationLevel?.knownLevel,
    )

    override fun clearCookies() {
        network.value.clearCookies()
    }

    override suspend fun getClientInfo(clientId: String): Authentication.OpenId.ClientInfo {
        val clientInfo = openIdApi.getClientInfo(clientId)
        val clientAttribute = openIdApi.getClientAttributes(clientId)
        // Label preference: "fr", then "FR", then the first available label, then the raw attribute name
        val attributes = clientAttribute.attributes.map { attributes ->
            val attributesLabels = attributes.attribute.labels
            attributesLabels?.get("FR".lowercase(Locale.ROOT))?.takeIf{
                it.isNotBlank()
            } ?: attributesLabels?.get("FR")?.takeIf{
                it.isNotBlank()
            } ?: attributesLabels?.values?.firstOrNull()?.takeIf{
                it.isNotBlank()
            } ?: attributes.attribute.name
        }.filterNot {
            // Drops the usage-name attribute when the current user's info or usageName is null or
            // blank; the match ignores case, so "Nom d'usage" matches, and the user is cast to
            // DefaultUser to reach info.
            it.lowercase(Locale.ROOT) == "nom d'usage" && (user.value as DefaultUser).info.value?.usageName.isNullOrBlank()
        }
        return Authentication.OpenId.ClientInfo(
            id = clientInfo.id,
            service = clientInfo.service,
            sessionDate = Date(clientInfo.sessionDate.toEpochMilliseconds()),
            attributes = ArrayList(attributes)
        )
    }

    override suspend fun getCodeStatus(completionId: String): Authentication.OpenId.Data {
        // Each call needs the previous response: completion gives a redirect header, its target
        // gives another, and that page's final URL carries consent_challenge.
        val complete = openIdApi.complete(completionId)
        val consentRedirect = openIdApi.getUrl(requireHeader(complete))
        val consentInfo = openIdApi.getUrl(requireHeader(consentRedirect))
        val consentChallenge = requireQueryParameter(consentInfo.raw().request.url, "consent_challenge")

        // Every requested attribute is granted
        val consentAttributes = openIdApi.claimAttributesToConsent(consentChallenge)
        // Each attribute key maps to true, so keys name and birthdate become {name=true,
        // birthdate=true}, and no keys give an empty map.
        val attributesMap = consentAttributes.attributes.keys.associateWith { true }
        val response = openIdApi.sendConsentAttributes(consentChallenge, OpenIdApi.ConsentAttributes(attributesMap))
        val authData = openIdApi.getUrl(requireHeader(response))
        // The redirect header sent after consent is parsed as a Uri, and its code and state
        // parameters form the result.
        val auth = Uri.parse(requireHeader(authData))
        val code = requireQueryParameter(auth, "code")
        val state = requireQueryParameter(auth, "state")

        return Authentication.OpenId.Data(code, state)
    }
}
