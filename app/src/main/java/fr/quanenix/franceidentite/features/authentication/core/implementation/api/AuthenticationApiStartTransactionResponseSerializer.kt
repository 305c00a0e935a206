/*
 * Converts the start-transaction response to and from an eight-field structure keyed SessionID,
 * AuthStatus, SelectedAFSuite, ValidatedAFSuite, Result, CardScenarioID, IdentityVerifierLocation
 * and AFData. The descriptor assigns these indexes 0 to 7, and childSerializers reports one
 * serializer per index. Deserialize and serialize switch on the same indexes. The two AF suite
 * fields reuse serializers taken from the response class's own childSerializers array, and the
 * nested AFData block goes through the AfData serializer. Decoded values, together with a bit mask
 * of the fields seen, are passed to the response constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Suppress("EXPERIMENTAL_API_USAGE_ERROR", "EXPERIMENTAL_ANNOTATION_ON_WRONG_TARGET")
internal object AuthenticationApiStartTransactionResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<AuthenticationApiStartTransactionResponse> {
    /**
     * Each element is registered with isOptional false. The index each addElement call receives is
     * the one that the when branches and encode calls below rely on, so reordering these lines
     * changes the meaning of every index.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApi.StartTransaction.Response", this, 8).apply {
        addElement("SessionID", false)
        addElement("AuthStatus", false)
        addElement("SelectedAFSuite", false)
        addElement("ValidatedAFSuite", false)
        addElement("Result", false)
        addElement("CardScenarioID", false)
        addElement("IdentityVerifierLocation", false)
        addElement("AFData", false)
    }

    /**
     * Indexes 0, 1 and 4 are non-null strings, and 2 and 3 are the class's AFSuite serializers
     * made nullable. Indexes 5 and 6 are nullable strings, and 7 is the AfData serializer made
     * nullable.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val tmpArray =AuthenticationApiStartTransactionResponse.childSerializers()
        val tmp0_serializer= (tmpArray[2] as kotlinx.serialization.KSerializer<fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite>).nullable
        val tmp1_serializer= (tmpArray[3] as kotlinx.serialization.KSerializer<fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite>).nullable
       return arrayOf(String.serializer(), String.serializer(), tmp0_serializer, tmp1_serializer, String.serializer(), String.serializer().nullable, String.serializer().nullable, AuthenticationApiStartTransactionResponseAfData.serializer().nullable)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponse {
        val descriptor = descriptor
        val tmpArray =AuthenticationApiStartTransactionResponse.childSerializers()
        var bitMask0 = 0
        var sessionId: String? = null
        var authStatus: String? = null
        var selectedAFSuite: fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite? = null
        var validatedAFSuite: fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite? = null
        var result: String? = null
        var cardScenarioId: String? = null
        var identityVerifierLocation: String? = null
        var data: fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponseAfData? = null
        var input = decoder.beginStructure(descriptor)
        var doInput = true
        // Keys may arrive in any order. decodeElementIndex returns -1 at the end of the structure,
        // and any index outside 0 to 7 throws UnknownFieldException. Each branch ORs in its own
        // bit, so a response with all eight keys gives bitMask0 = 0xFF = 255, and one lacking only
        // AFData gives 127.
        loop@while(doInput) {
            val index = input.decodeElementIndex(descriptor)
            when(index) {
                -1 -> doInput = false
                0 -> {
                    // SessionID, AuthStatus and, further down, Result are read with
                    // decodeStringElement, so each one yields a non-null String when present.
                    sessionId = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    authStatus = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    // The array entry is cast to a nullable AFSuite serializer so that a null
                    // SelectedAFSuite is accepted. The earlier value is handed in as the previous
                    // value.
                    selectedAFSuite = input.decodeNullableSerializableElement(descriptor, 2, tmpArray[2] as kotlinx.serialization.KSerializer<fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite?>, selectedAFSuite)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    validatedAFSuite = input.decodeNullableSerializableElement(descriptor, 3, tmpArray[3] as kotlinx.serialization.KSerializer<fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite?>, validatedAFSuite)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    result = input.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    // CardScenarioID and IdentityVerifierLocation may be null, so they go through
                    // the nullable element path with the plain String serializer.
                    cardScenarioId = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), cardScenarioId)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                6 -> {
                    identityVerifierLocation = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), identityVerifierLocation)
                    bitMask0 = bitMask0 or (1 shl 6)
                }
                7 -> {
                    // AFData is decoded by the nested AfData serializer and stays null when the
                    // response carries null there.
                    data = input.decodeNullableSerializableElement(descriptor, 7, AuthenticationApiStartTransactionResponseAfData.serializer(), data)
                    bitMask0 = bitMask0 or (1 shl 7)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Any key that was never read leaves its variable null and its bit clear, and the
        // constructor receives bitMask0 alongside those values. The casts on the arguments only
        // restate nullable types.
        input.endStructure(descriptor)
        return fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponse(
            bitMask0,
            sessionId,
            authStatus,
            selectedAFSuite as fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite?,
            validatedAFSuite as fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite?,
            result,
            cardScenarioId as String?,
            identityVerifierLocation as String?,
            data as fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponseAfData?
        )
    }

    /**
     * Writes all eight elements in index order. The non-null strings use encodeStringElement. The
     * AF suites, CardScenarioID, IdentityVerifierLocation and AFData use the nullable path so that
     * null values reach the encoder.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApiStartTransactionResponse) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.sessionId)
        output.encodeStringElement(descriptor, 1, value.authStatus)
        // The class's childSerializers array is fetched here only for the two AFSuite serializers
        // at slots 2 and 3.
        val tmpArray =AuthenticationApiStartTransactionResponse.childSerializers()
        output.encodeNullableSerializableElement(descriptor, 2,
            tmpArray[2] as kotlinx.serialization.KSerializer<fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite?>, value.selectedAFSuite)
        output.encodeNullableSerializableElement(descriptor, 3,
            tmpArray[3] as kotlinx.serialization.KSerializer<fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite?>, value.validatedAFSuite)
        output.encodeStringElement(descriptor, 4, value.result)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.cardScenarioId)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.identityVerifierLocation)
        output.encodeNullableSerializableElement(descriptor, 7, AuthenticationApiStartTransactionResponseAfData.serializer(), value.data)
        output.endStructure(descriptor)
    }
}
