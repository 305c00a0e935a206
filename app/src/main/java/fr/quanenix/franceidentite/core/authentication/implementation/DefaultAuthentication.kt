/*
 * Runs an authentication transaction through the server API. start either takes the status and
 * suite from the caller or fetches transaction parameters from the server. It then opens a
 * transaction and maps the response into Authentication.Data. stop and validate send that data's
 * transaction id and the client id to the matching endpoints, adding either the device's mobile id
 * or the card, verifier and mobile data. All three share one API client that is built at
 * construction.
 */
package fr.quanenix.franceidentite.core.authentication.implementation

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.authentication.Authentication
import fr.quanenix.franceidentite.core.authentication.Authentication.Method as AuthMethod
import fr.quanenix.franceidentite.core.authentication.api.AuthenticationApi
import fr.quanenix.franceidentite.core.authentication.api.AuthenticationApi.StartTransaction
import fr.quanenix.franceidentite.core.authentication.api.AuthenticationApi.StopTransaction
import fr.quanenix.franceidentite.core.authentication.api.AuthenticationApi.StopTransaction.Body.ErrorCause
import fr.quanenix.franceidentite.core.authentication.api.AuthenticationApi.ValidateTransaction
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.network.Network

class DefaultAuthentication(
    network: Network,
    private val device: Device,
    private val appInfo: AppInfo,
) : Authentication {
    /**
     * Built once per instance with internal network settings, and every request in this class goes
     * through it.
     */
    private val authenticationApi = network.createApi(AuthenticationApi::class.java, Network.Settings.Internal)

    /**
     * Inputs for starting a transaction, after they have been normalized from either the caller's
     * values or the server's response.
     */
    private data class TransactionParameters(
        val status: Int,
        val afSuite: List<String>?,
        val identityVerifierIds: List<String>
    )

    override suspend fun start(
        clientId: String,
        environment: String,
        method: AuthMethod,
        authenticationStatus: Int?,
        selectedAfSuite: List<String>?,
    ): Authentication.Data {
        // A caller-supplied status skips the server request, so identityVerifierIds stays empty
        // and the verifier id sent later is "".
        val parameters = if (authenticationStatus != null) {
            TransactionParameters(
                status = authenticationStatus,
                afSuite = selectedAfSuite,
                identityVerifierIds = emptyList()
            )
        } else {
            val transactionParameters = getTransactionParameters(clientId)
            val processAfSuiteList = method == AuthMethod.PhysicalCardOnPC
            // The caller's suite is kept in two cases: the method is Mobile and the suite is
            // non-null, or the method is PhysicalCardOnPC and the non-null suite is listed in the
            // server's afSuiteConfigs. In every other case the fallback below is used.
            val selectedAfSuiteBis =
                if ((method != AuthMethod.Mobile || selectedAfSuite == null) && (!processAfSuiteList || selectedAfSuite == null || transactionParameters.afSuiteConfigs?.contains(selectedAfSuite) != true)) {
                    // The fallback applies only to PhysicalCardOnPC, which takes the server's
                    // selectedAfSuite if it is non-empty, or else the first afSuiteConfigs entry.
                    // For example, if the server returns an empty selectedAfSuite and configs [A,
                    // B], the result is A. Every other method falls back to null.
                    transactionParameters.selectedAfSuite?.let {
                        if (processAfSuiteList && it.isNotEmpty()) {
                            transactionParameters.selectedAfSuite
                        } else {
                            null
                        }
                    } ?: if (processAfSuiteList) {
                        transactionParameters.afSuiteConfigs?.firstOrNull()
                    } else {
                        null
                    }
                } else {
                    selectedAfSuite
                }
            TransactionParameters(
                status = transactionParameters.authenticationStatus,
                afSuite = selectedAfSuiteBis,
                identityVerifierIds = transactionParameters.identityVerifiers?.map { it.id } ?: emptyList()
            )
        }
        // Only status 1 may proceed. Any other value, including one the caller supplied, throws
        // IllegalStateException before a transaction is opened.
        check(parameters.status == 1) { "Invalid authentication status ${parameters.status}" }
        // Only the first verifier id is sent, and an empty list sends "".
        val startResponse = startTransaction(
            afSuite = parameters.afSuite,
            method = method,
            verifierId = parameters.identityVerifierIds.firstOrNull() ?: "",
            clientId = clientId,
            environment = environment
        )
        // This is null when the response has no data or mobile section.
        val challenge = startResponse.data?.mobile?.randomChallenge
        // A missing cardScenarioId becomes "". mobileModeEMRTD is "JWT" whenever any mobile mode
        // is present, whatever its value.
        return Authentication.Data(
            transactionId = startResponse.sessionId,
            cardId = startResponse.cardScenarioId ?: "",
            identityVerifierIds = parameters.identityVerifierIds,
            identityVerifierLocation = startResponse.identityVerifierLocation,
            mobileRandomChallenge = challenge,
            mobileModeEMRTD = if (startResponse.data?.mobile?.mode != null) "JWT" else null
        )
    }

    /**
     * Every stop reports UserDeclined as the error cause and identifies the device by its mobile
     * id.
     */
    override suspend fun stop(transactionId: String, clientId: String) {
        stopTransaction(
            transactionId = transactionId,
            mobileId = device.mobileId,
            clientId = clientId,
            authErrorCause = ErrorCause.UserDeclined
        )
    }

    override suspend fun validate(
        transactionId: String,
        afCardData: String,
        afVerifierData: String,
        clientId: String,
        afMobile: Authentication.AfMobile
    ) {
        // The raw card and verifier strings are wrapped in their body types here. afMobile is
        // forwarded unchanged.
        validateTransaction(
            transactionId = transactionId,
            clientId = clientId,
            afVerifier = ValidateTransaction.Body.AfVerifier(afVerifierData),
            afCard = ValidateTransaction.Body.AfCard(afCardData),
            afMobile = afMobile
        )
    }

    private suspend fun getTransactionParameters(clientId: String): AuthenticationApi.TransactionParameters.Response =
        authenticationApi.getTransactionParameters(clientId)

    /**
     * secLevel and appVersion join their parts with underscores after an "and_" prefix. For
     * example, versionName 1.2.0 with versionCode 42 gives "and_1.2.0_42".
     */
    private suspend fun startTransaction(
        afSuite: List<String>?,
        method: AuthMethod,
        clientId: String,
        verifierId: String,
        environment: String
    ): StartTransaction.Response =
        authenticationApi.startTransaction(
            StartTransaction.Body(
                serviceId = clientId,
                method = method,
                afSuite = afSuite,
                mobileId = device.mobileId,
                environment = environment,
                verifierId = verifierId,
                mobileInfo = StartTransaction.Body.MobileInfo(
                    secLevel = "and_${device.osVersion}_${device.osApi}_${device.osSecurityPatch}",
                    packageId = appInfo.id,
                    appVersion = "and_${appInfo.versionName}_${appInfo.versionCode}"
                )
            )
        )

    /**
     * The parameter order differs from the call in stop, so named arguments keep the values in the
     * right places.
     */
    private suspend fun stopTransaction(
        transactionId: String,
        clientId: String,
        authErrorCause: ErrorCause,
        mobileId: String
    ) = authenticationApi.stopTransaction(
        StopTransaction.Body(
            serviceId = clientId,
            sessionId = transactionId,
            mobileId = mobileId,
            authErrorCause = authErrorCause
        )
    )

    /**
     * The body is built from positional arguments, so their order must match the
     * ValidateTransaction.Body constructor.
     */
    private suspend fun validateTransaction(
        transactionId: String,
        clientId: String,
        afVerifier: ValidateTransaction.Body.AfVerifier,
        afCard: ValidateTransaction.Body.AfCard,
        afMobile: Authentication.AfMobile,
    ) = authenticationApi.validateTransaction(
        ValidateTransaction.Body(
            transactionId,
            clientId,
            afVerifier,
            afCard,
            afMobile,
        )
    )
}
