/*
 * These tests check that both phone-to-phone message formats survive a round trip through bytes.
 * The first test builds the Datamodel verifier request and prover response with generated
 * builders, parses them back and compares field by field. The second writes an FT app request by
 * hand with CodedOutputStream, which pins the field numbers another implementation must use, and
 * also parses a legacy byte layout.
 */
package com.mivero.tap2check

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import fr.quanenix.tap2check_wrapper.proto.T2CDataModelApp.FT
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.Datamodel

/**
 * The two wire formats of the phone-to-phone check: what one phone writes, the other reads back
 * whole, with the numbers the peer's checks rest on.
 */
class Tap2CheckWireFormatTest {

    @Test
    fun verifierRequestAndProverResponseReadBackWhole() {
        // Setting values through parametersBuilder and signedDataBuilder inside apply puts those
        // nested messages into the request that build() returns.
        val request = Datamodel.Request.newBuilder().apply {
            parametersBuilder.setAudience("verifier.app").setChallenge(ByteString.copyFromUtf8("challenge"))
                .setMode(Datamodel.ModeType.TAP_TAP).setOs(Datamodel.AttestationType.ANDROID)
            signedDataBuilder.setData(ByteString.copyFromUtf8("payload")).setAudience("verifier.app")
        }.build()
        // Protobuf message equality compares every field, so this checks that nothing is lost in
        // the round trip.
        val readRequest = Datamodel.Request.parseFrom(request.toByteArray())
        assertEquals(request, readRequest)
        assertEquals(Datamodel.ModeType.TAP_TAP, readRequest.parameters.mode)
        // The peer check takes AttestationType 1 for iOS and 2 for Android.
        assertEquals(2, readRequest.parameters.os.number)

        // getDefaultInstance().toBuilder() starts from an empty message, the same as newBuilder().
        val message = Datamodel.Message.getDefaultInstance().toBuilder().setAttestationType(Datamodel.AttestationType.ANDROID)
            .setTimestamp(1_700_000_000).setAssertion(ByteString.copyFromUtf8("assertion"))
            .addAttestation(ByteString.copyFromUtf8("leaf")).addAttestation(ByteString.copyFromUtf8("root"))
        val response = Datamodel.Response.getDefaultInstance().toBuilder().setMessage(message.build())
            .setSignedData(Datamodel.SignedData.getDefaultInstance().toBuilder().setChallenge(ByteString.copyFromUtf8("challenge")))
            .build()
        val readResponse = Datamodel.Response.parseFrom(response.toByteArray())
        assertEquals(response, readResponse)
        // The repeated attestation field keeps its insertion order, leaf first, then root.
        assertEquals(listOf("leaf", "root"), readResponse.message.attestationList.map { it.toStringUtf8() })
    }

    @Test
    fun appRequestWithPackedDocumentTypesAndItsAnswer() {
        // A request as a verifier writes it: version 1, CHECK_APP_ONLY, its document types packed.
        val bytes = ByteArrayOutputStream().also {
            // Raw field writes fix the numbers on the wire: version is field 4, type is field 5
            // and docTypes is the embedded message in field 6.
            val out = CodedOutputStream.newInstance(it)
            out.writeInt32(4, 1)
            out.writeEnum(5, FT.RequestType.RT_CHECK_APP_ONLY.number)
            out.writeMessage(6, FT.DocTypes.newBuilder().addTypes(FT.DocType.DT_IDENTITY).addTypes(FT.DocType.DT_DRIVING_LICENCE).build())
            // CodedOutputStream buffers its output, so without flush the byte array could be empty
            // or cut short.
            out.flush()
        }.toByteArray()
        val request = FT.Request.parseFrom(bytes)
        assertEquals(1, request.version)
        assertEquals(FT.RequestType.RT_CHECK_APP_ONLY, request.type)
        assertEquals(listOf(FT.DocType.DT_IDENTITY, FT.DocType.DT_DRIVING_LICENCE), request.docTypes.typesList)
        // A legacy verifier's request: its document types under field 1, one varint each.
        val legacy = FT.Request.parseFrom(byteArrayOf(0x0A, 4, 0x08, 0, 0x08, 1))
        // Tracing the bytes: 0x0A is field 1 with a length prefix, 4 is that length, and each 0x08
        // is field 1 as a varint, holding 0 and 1, which read as DT_IDENTITY and
        // DT_DRIVING_LICENCE.
        assertEquals(listOf(FT.DocType.DT_IDENTITY, FT.DocType.DT_DRIVING_LICENCE), legacy.legacyDocTypes.typesList)

        val response = FT.Response.newBuilder().setStatus(FT.ResponseStatus.RS_OK)
            .addAllItems(listOf(FT.Item.newBuilder().setType(FT.ItemType.IT_CEV).setValue(ByteString.copyFromUtf8("cev")).build()))
            .build()
        // PARSER.parseFrom is the same parse that Response.parseFrom performs.
        assertEquals(response, FT.Response.PARSER.parseFrom(response.toByteArray()))
    }
}
