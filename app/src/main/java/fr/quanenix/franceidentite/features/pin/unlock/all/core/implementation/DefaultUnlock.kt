/*
 * Exposes the Unlock operations over a lazily created UnlockApi client, turning its responses into
 * Unlock.Transaction, SendingAddress and token values. initializeTransaction builds the
 * Transaction and processReset adds a scenarioId to it. The other calls take a token and send it
 * to the API as the sessionId. The Network instance is resolved and cast only when unlockApi is
 * first used.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.implementation

import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.utils.string.cleanSpaces
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.all.core.api.UnlockApi

abstract class DefaultUnlock(
    network: Lazy<*>
) : Unlock {

    /**
     * network.value is cast to Network on first access, so a Lazy holding another type throws
     * ClassCastException here rather than when the object is constructed.
     */
    val unlockApi: UnlockApi by lazy {
        (network.value as Network).createApi(UnlockApi::class.java, Network.Settings.Internal) }

    override suspend fun initializeTransaction(resetPinToken: String?): Unlock.Transaction {
        // A null or blank token starts a new transaction. Otherwise the given token is verified
        // and kept as sessionId: for "abc", sessionId is "abc" and token is the resetPinToken
        // returned by verify.
        if (resetPinToken.isNullOrBlank()) {
            val apiTransaction = unlockApi.initialize()
            return Unlock.Transaction(
                token = apiTransaction.resetPinToken,
                sessionId = apiTransaction.transactionId
            )
        } else {
            val apiTransaction = unlockApi.verify(sessionId = resetPinToken, body = UnlockApi.Verify.Body())
            return Unlock.Transaction(
                token = apiTransaction.resetPinToken,
                sessionId = resetPinToken
            )
        }
    }

    override suspend fun processReset(transaction: Unlock.Transaction): Unlock.Transaction {
        // The transaction's token, not its sessionId, is sent as the session. copy keeps every
        // other field and replaces only scenarioId.
        val processResetResponse = unlockApi.processReset(
            sessionId = transaction.token,
            body = UnlockApi.ProcessReset.Body()
        )

        return transaction.copy(
            scenarioId = processResetResponse.scenarioId
        )
    }

    override suspend fun getUserAddress(token: String?): Unlock.PinRequest.SendingAddress {
        val commonUserResponse = unlockApi.getUserData(sessionId = token)
        val address = commonUserResponse.address

        // A null number becomes empty, so number null and street "rue X" give " rue X" before
        // cleanSpaces runs on street and raw.
        val addressWithNumber = "${address.number.orEmpty()} ${address.street}"

        return Unlock.PinRequest.SendingAddress(
            useUsageName = false,
            number = address.number.orEmpty(),
            street = addressWithNumber.cleanSpaces(),
            additionalInfo = address.additionalInfo,
            zipCode = address.zipCode,
            city = address.city,
            regionCode = address.regionCode,
            country = address.country,
            raw = "$addressWithNumber ${address.zipCode} ${address.city} ${address.country}".cleanSpaces(),
            gender = when (commonUserResponse.gender) {
                // This when is used as a value and has no else branch, so it must cover every
                // UnlockApi.Common.Gender value to compile.
                UnlockApi.Common.Gender.Male -> Unlock.PinRequest.Gender.Male
                UnlockApi.Common.Gender.Female -> Unlock.PinRequest.Gender.Female
                UnlockApi.Common.Gender.NotSpecified -> Unlock.PinRequest.Gender.NotSpecified
            },
            givenName = commonUserResponse.givenName,
            familyName = commonUserResponse.familyName,
            usageName = commonUserResponse.usageName,
            false
        )
    }

    // <editor-fold desc="Unlock">
    override suspend fun askForCode(
        mode: Unlock.Transaction.Mode,
        token: String?,
        address: Unlock.PinRequest.SendingAddress?
    ): String? {
        // With no address, useUsageName falls back to false and the body carries a null address. A
        // null street, zipCode, city or country becomes an empty string.
        val useUsageName = address?.useUsageName ?: false
        val sendingAddress = address?.let { sendingAddress ->
            UnlockApi.Common.ContactAddress(
                street = sendingAddress.street.orEmpty(),
                additionalInfo = sendingAddress.additionalInfo,
                zipCode = sendingAddress.zipCode.orEmpty(),
                city = sendingAddress.city.orEmpty(),
                regionCode = sendingAddress.regionCode,
                country = sendingAddress.country.orEmpty(),
                raw = sendingAddress.raw
            )
        }

        val body = UnlockApi.AskForCode.Body(
            address = sendingAddress,
            mode = mode,
            useUsageName = useUsageName
        )

        val response = unlockApi.askForCode(
            body = body,
            sessionId = token
        )

        return response.resetPinToken
    }

    /**
     * It is open, so subclasses can replace it; the default passes the token straight to the API.
     */
    open suspend fun updateRequest(token: String): Unlock.PinRequest = unlockApi.updateRequest(token)

    override suspend fun askForReset(token: String?): String? {
        val response = unlockApi.askForReset(
            sessionId = token
        )

        return response.sessionId
    }

    override suspend fun cancel(token: String?) {
        // A null token skips the call, and any Throwable from the cancel request is caught and
        // ignored, so cancel never throws to its caller.
        try {
            if (token != null) {
                unlockApi.cancel(token = token)
            }
        } catch (_: Throwable) {
        }
    }

    // </editor-fold>
}
