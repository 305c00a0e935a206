/*
 * Implements READ BINARY for the prover. perform first runs the shared APDU send through
 * ProverApduKt, then reads the file in chunks over NFC. Each request asks for up to the reader's
 * configured length at the current offset. A 9000 status means more data follows and 6282 marks
 * the last chunk. Chunks are appended in order, and any status checkResponse rejects aborts the
 * read with a Tap2CheckException.
 */
package com.mivero.tap2check.prover.apdu.cmd;

import com.mivero.tap2check.common.util.ByteArrayUtil;
import com.mivero.tap2check.prover.ProverAppCallback;
import com.mivero.tap2check.common.exception.SdkProverErrorCode;
import com.mivero.tap2check.common.exception.Tap2CheckException;
import com.mivero.tap2check.prover.apdu.IProverApduInstructions;
import com.mivero.tap2check.prover.apdu.ProverApduParameters;
import com.mivero.tap2check.prover.nfc.IProverNfc;
import com.mivero.tap2check.prover.nfc.ProverNfc;
import com.mivero.tap2check.prover.response.ProverResponse;
import com.mivero.tap2check.prover.response.ResponseCode;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import com.mivero.tap2check.prover.apdu.ProverApduKt;

/**
 * ***************************************************************************************
 * READ BINARY APDU COMMAND
 * ***************************************************************************************
 */
public final class ProverApduRead implements IProverApduInstructions {
    /**
     * Status that ends the read loop; it is also one of the two codes in expectedResponse.
     */
    public final ResponseCode expectedResponseAtTheEnd = new ResponseCode("6282");
    public final List expectedResponse;
    public final int dataMinSizeExpected;

    public ProverApduRead() {
        // The codes checkResponse compares against through ProverApduKt.responseMatch: 9000 for a
        // chunk with more to follow, 6282 for the last one.
        this.expectedResponse = CollectionsKt.listOf(new ResponseCode[]{new ResponseCode("9000"), this.expectedResponseAtTheEnd});
        this.dataMinSizeExpected = 1;
    }

    public final void checkResponse(ProverResponse proverResponse) throws Tap2CheckException {
        // A mismatch throws with the APDU read error code and abandons any data read so far.
        if (!ProverApduKt.responseMatch(this, proverResponse)) {
            Objects.toString(this.expectedResponse);
            proverResponse.toString();
            throw new Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_APDU_READ, "invalid response from verifier");
        }
    }

    @Override
    public final Integer getDataMinSizeExpected() {
        return Integer.valueOf(this.dataMinSizeExpected);
    }

    @Override
    public final List getExpectedResponse() {
        return this.expectedResponse;
    }

    @Override
    public final ProverResponse perform(IProverNfc proverNfc, ProverApduParameters proverApduParameters, ProverAppCallback appCallback) throws Tap2CheckException, IOException {
        Intrinsics.checkNotNullParameter(proverNfc, "proverNfc");
        Intrinsics.checkNotNullParameter(appCallback, "appCallback");
        ProverApduKt.perform(proverNfc, proverApduParameters, appCallback);
        ProverResponse readBin = readBin(proverNfc);
        checkResponse(readBin);
        return readBin;
    }

    // Reads chunk by chunk until the card answers with the end-of-file status code.
    public final ProverResponse readBin(IProverNfc iProverNfc) throws Tap2CheckException, IOException {
        byte[] readData = new byte[0];
        ResponseCode responseCode = ProverResponse.NULL.code;
        boolean endReached = false;
        while (!endReached) {
            // The offset is the byte count gathered so far, so each request resumes where the last
            // chunk ended; an empty 9000 chunk leaves it unchanged and the same offset is
            // requested again.
            int offset = readData.length;
            // Requires the ProverNfc implementation; any other IProverNfc throws
            // ClassCastException here.
            ProverNfc proverNfc = (ProverNfc) iProverNfc;
            int nfcReadingLength = proverNfc.nfcReadingLength;
            proverNfc.verifyNfcTag();
            // Offset split big-endian, e.g. 300 gives high 1 and low 44; past 65535 the high byte
            // wraps, since the cast keeps only 8 bits.
            byte offsetHigh = (byte) (offset / 256);
            byte offsetLow = (byte) (offset % 256);
            // Le is three bytes, a zero then the reading length big-endian, e.g. 256 gives 00 01
            // 00.
            byte[] le = ArraysKt.plus(new byte[]{0},
                    new byte[]{(byte) (nfcReadingLength / 256), (byte) (nfcReadingLength % 256)});
            byte[] lc = {0};
            // Header 00 B0 plus the offset, then three zero bytes, the one-byte Lc of zero and the
            // three-byte Le: 11 bytes in all.
            byte[] command = ArraysKt.plus(new byte[]{0, -80, offsetHigh, offsetLow},
                    ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(new byte[0],
                    new byte[]{0, 0, 0}), lc), le));
            ByteArrayUtil.toHex(command);
            byte[] transceive = proverNfc.mTag.transceive(command);
            Intrinsics.checkNotNullExpressionValue(transceive, "mTag.transceive(data)");
            ProverResponse proverResponse = new ProverResponse(transceive);
            checkResponse(proverResponse);
            byte[] responseData = proverResponse.data;
            Triple triple;
            // Both branches throw on null data; only the end status sets the flag that stops the
            // loop.
            if (Intrinsics.areEqual(proverResponse.code, this.expectedResponseAtTheEnd)) {
                Intrinsics.checkNotNull(responseData);
                triple = new Triple(responseData, proverResponse.code, Boolean.TRUE);
            } else {
                Intrinsics.checkNotNull(responseData);
                triple = new Triple(responseData, proverResponse.code, Boolean.FALSE);
            }
            byte[] chunk = (byte[]) triple.getFirst();
            responseCode = (ResponseCode) triple.getSecond();
            endReached = (Boolean) triple.getThird();
            readData = ArraysKt.plus(readData, chunk);
        }
        // Returns all chunks concatenated with the last status, which is the end code whenever the
        // loop exits normally.
        return new ProverResponse(readData, responseCode);
    }
}
