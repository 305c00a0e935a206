/*
 * Drives a server authentication transaction through AuthenticationApi. start loads the
 * transaction parameters into the caller's Session on first use and then picks a method and AF
 * suite. It then sends a start request with device and app details and returns the server's data.
 * validate posts the challenge and turns a parsable 442 error into Authentication.Exception, and
 * stopTransaction ends a transaction with a cause. Because start writes its results into the
 * Session, a later call with the same session skips the parameter fetch.
 */
package fr.quanenix.franceidentite.features.authentication.core.implementation

import fr.quanenix.franceidentite.core.json.parseJson

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.appinfo.implementation.DefaultAppInfo
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.device.implementation.DefaultDevice
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApi
import fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApi.StartTransaction
import fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApi.StartTransaction.Body.MobileInfo
import fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApi.ValidateTransaction

/**
 * The dependencies are held as Lazy, so none is created until a call needs it; device and appInfo
 * are read through value on each access.
 */
internal class DefaultAuthentication(
   authenticationApi: Lazy<AuthenticationApi>,
   private val device: Lazy<Device>,
   private val appInfo: Lazy<AppInfo>
) : Authentication {

   /**
    * The API is resolved on first use and then cached in this property.
    */
   private val authenticationApi : AuthenticationApi by lazy { authenticationApi.value }

   override suspend fun start(session : Authentication.Session) : Authentication.Data {
      // A null status marks a session that has not been loaded yet; the fetch fills it, so later
      // calls reuse the stored values.
      if (session.status == null) {
         val response = authenticationApi.getTransactionParameters(session.id)
         session.qrCodeId = response.qrCodeId
         session.status = response.authenticationStatus
         session.methods = response.authMethods
         session.method = response.selectedAuthenticationMethod
         session.afSuites = response.afSuiteConfigs
         // A previously chosen AF suite is kept only if matchesIn finds it among the server's
         // suites; otherwise the server's selection replaces it.
         if (!Authentication.AFSuite.matchesIn(session.afSuite, session.afSuites)) session.afSuite = response.selectedAfSuite
         session.identityVerifiers = response.identityVerifiers?.map { it.id }
      }
      // Only Created or Started sessions may proceed; any other status, including a null status
      // after the fetch, throws IllegalStateException.
      if (session.status != Authentication.Status.Created && session.status != Authentication.Status.Started) {
         error("Invalid authentication status : ${session.status}}")
      }
      val qrCodeId = session.qrCodeId ?: ""
      // The session's method is kept only if methods lists it; for example, an unlisted method
      // with methods [A, B] gives A, and null or empty methods give PhysicalCardOnPC.
      val method = session.method?.takeIf { session.methods?.contains(it) == true }
         ?: session.methods?.firstOrNull()
         ?: Authentication.Method.PhysicalCardOnPC
      // This follows the same rule as the method but has no default, so afSuite stays null when no
      // suite matches and the list is empty or null.
      val afSuite = session.afSuite?.takeIf { Authentication.AFSuite.matchesIn(session.afSuite, session.afSuites) }
         ?: session.afSuites?.firstOrNull()
      // The casts throw ClassCastException if the injected Device or AppInfo is another
      // implementation.
      val mobileId = (device.value as DefaultDevice).mobileId
      val verifierId = session.identityVerifiers?.firstOrNull() ?: ""
      // Version strings are "and_" followed by underscore-joined parts; for example, osVersion 14,
      // osApi 34 and patch P give "and_14_34_P".
      val mobileInfo = MobileInfo(
         osVersion = "and_${(device.value as DefaultDevice).osVersion}_${(device.value as DefaultDevice).osApi}_${(device.value as DefaultDevice).osSecurityPatch}",
         appId = (appInfo.value as DefaultAppInfo).id,
         appVersion = "and_${(appInfo.value as DefaultAppInfo).versionName}_${(appInfo.value as DefaultAppInfo).versionCode}"
      )
      val response = authenticationApi.startTransaction(
         body = StartTransaction.Body(
            sessionId = session.id,
            authMethod = method,
            selectedAfSuite = afSuite,
            mobileId =  mobileId,
            qrCodeId = qrCodeId,
            identityVerifierId = verifierId,
            mobileInfo = mobileInfo
         )
      )
      // A missing scenario id becomes an empty string, and afMode is "JWT" whenever the server
      // returns any mobile mode, otherwise null.
      return Authentication.Data(
         sessionId = response.sessionId,
         scenarioId = response.cardScenarioId ?: "",
         identityVerifiers = session.identityVerifiers,
         identityLocation = response.identityVerifierLocation,
         serverRandomChallenge = response.data?.mobile?.randomChallenge,
         afMode = response.data?.mobile?.mode.takeIf { it != null }?.let { "JWT" }
      )
   }

   override suspend fun validate(sessionId: String, cardId: String, verifierId: String, challenge: String, afMobile: Authentication.AfMobile?) {
      try {
         // Success returns nothing, so failures surface only as exceptions.
         authenticationApi.validateTransaction(
            body = ValidateTransaction.Body(
               sessionId = sessionId,
               activationCode = challenge,
               afIdVerifier = ValidateTransaction.Body.AfVerifier(
                  identityVerifierId = verifierId
               ),
               afCard = ValidateTransaction.Body.AfCard(
                  cardScenarioId = cardId
               ),
               mobile = afMobile
            )
         )
      } catch (cause : Network.HttpException) {
         // A 442 response may carry a JSON body whose result is wrapped into the thrown exception
         throw (if (cause.code == 442) {
            // peekBody reads a copy of the body, which leaves the response unconsumed; an absent
            // or blank body yields null.
            val error = cause.response?.peekBody(Long.MAX_VALUE)?.string()?.takeIf { it.isNotBlank() }
               ?.let { it.parseJson<ValidateTransaction.Error>() }
            // If the parsed error has no result, the expression is null and the original
            // HttpException is rethrown, just as for every other status code.
            error?.result?.let { result -> Authentication.Exception(cause, result, false, 0) }
         } else null) ?: cause
      }
   }

   /** Stops a transaction that will not be completed (the user declined), giving the cause. */
   suspend fun stopTransaction(id: String, qrCodeId: String, errorCause: AuthenticationApi.StopTransaction.Body.ErrorCause) {
      // The body arguments are positional: transaction id, the device's mobile id, QR code id,
      // then the cause.
      authenticationApi.stopTransaction(AuthenticationApi.StopTransaction.Body(id, device.value.mobileId, qrCodeId, errorCause))
   }
}
