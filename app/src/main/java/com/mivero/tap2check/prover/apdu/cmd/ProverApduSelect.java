/*
 * Builds one APDU from ProverApduParameters, sends it over NFC and checks the card's status word,
 * with the class id fixed at construction deciding the form. Id 0 sends SELECT (INS A4) with
 * SELECT defaults for P1 and P2, and any other id sends VERIFY (INS 20) with zero defaults.
 * perform first checks its arguments and runs the shared ProverApduKt.perform step, then builds a
 * Header and Body and sends them with sendApduCommandWithNfc. checkResponse matches the reply
 * against expectedResponse and throws a Tap2CheckException on mismatch.
 */
package com.mivero.tap2check.prover.apdu.cmd;

import com.mivero.tap2check.common.command.Body;

import com.mivero.tap2check.common.command.Command;
import com.mivero.tap2check.prover.ProverAppCallback;
import com.mivero.tap2check.common.command.Header;
import com.mivero.tap2check.common.exception.SdkProverErrorCode;
import com.mivero.tap2check.common.exception.Tap2CheckException;
import com.mivero.tap2check.prover.apdu.IProverApduInstructions;
import com.mivero.tap2check.prover.apdu.ProverApduParameters;
import com.mivero.tap2check.prover.nfc.IProverNfc;
import com.mivero.tap2check.prover.response.ProverResponse;
import com.mivero.tap2check.prover.response.ResponseCode;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.mivero.tap2check.prover.apdu.ProverApduKt;

/**
 * ***************************************************************************************
 * SELECT FILE APDU COMMAND
 * ***************************************************************************************
 */
public final class ProverApduSelect implements IProverApduInstructions {
    /**
     * Read by the constructor, checkResponse and perform, so one id sets the instruction byte, the
     * parameter defaults, the accepted status codes and the error code thrown.
     */
    public final int $r8$classId;
    /**
     * Set once in the constructor and handed out unchanged by getExpectedResponse.
     */
    public final List expectedResponse;

    public ProverApduSelect(int classId) {
        this.$r8$classId = classId;
        // Any id other than 1 accepts only 9000; id 1 also accepts 6282 as a valid end.
        if (classId != 1) {
            // Ids 0 and 2 land here, for example, so a 6282 reply fails checkResponse for them.
            this.expectedResponse = CollectionsKt.listOf(new ResponseCode("9000"));
            return;
        }
        // Only id 1 gets this two-code list, so a VERIFY built with id 1 accepts both 9000 and
        // 6282.
        this.expectedResponse = CollectionsKt.listOf(new ResponseCode[]{new ResponseCode("9000"), new ResponseCode("6282")});
    }

    public final void checkResponse(ProverResponse proverResponse) throws Tap2CheckException {
        List list = this.expectedResponse;
        int classId = this.$r8$classId;
        // Id 0 throws the select error code; any other id throws the verify error code, and the
        // inner switch never reaches its case 0.
        switch (classId) {
            case 0:
                if (!ProverApduKt.responseMatch(this, proverResponse)) {
                    Objects.toString(list);
                    proverResponse.toString();
                    // Thrown only on the id 0 path, so a failed SELECT reports the SELECT error
                    // code and returns nothing.
                    throw new Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_APDU_SELECT, "invalid response from verifier");
                }
                return;
            default:
                switch (classId) {
                    case 0:
                        if (!ProverApduKt.responseMatch(this, proverResponse)) {
                            Objects.toString(list);
                            proverResponse.toString();
                            throw new Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_APDU_VERIFY, "invalid response from verifier");
                        }
                        return;
                    default:
                        if (!ProverApduKt.responseMatch(this, proverResponse)) {
                            Objects.toString(list);
                            proverResponse.toString();
                            throw new Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_APDU_VERIFY, "invalid response from verifier");
                        }
                        return;
                }
        }
    }

    /**
     * Returns null, while ProverApduRead returns 1 here.
     */
    @Override
    public final Integer getDataMinSizeExpected() {
        return null;
    }

    @Override
    public final List getExpectedResponse() {
        return this.expectedResponse;
    }

    @Override
    public final ProverResponse perform(IProverNfc proverNfc, ProverApduParameters proverApduParameters, ProverAppCallback appCallback) throws Tap2CheckException, IOException {
        int classId = this.$r8$classId;
        // A4 is SELECT and 20 is VERIFY; the inner switches pick them by id.
        byte ins = -92;
        // Id 0 takes the SELECT path and every other id the VERIFY path; the two paths differ only
        // in INS and in the P1 and P2 defaults.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(proverNfc, "proverNfc");
                Intrinsics.checkNotNullParameter(appCallback, "appCallback");
                // Runs after the null checks and before the command is built, the same order
                // ProverApduRead uses.
                ProverApduKt.perform(proverNfc, proverApduParameters, appCallback);
                switch (classId) {
                    case 0:
                        ins = -92;
                        break;
                    default:
                        ins = 32;
                        break;
                }
                Byte p1 = proverApduParameters.p1;
                // SELECT defaults P1 to 04, and P2 falls back to P1 when no P2 is given, or 00
                // when neither is set.
                byte p1Value = p1 != null ? p1.byteValue() : 4;
                Byte p2 = proverApduParameters.p2;
                // Worked cases: no P1 and no P2 give P1 04, P2 00; P1 02 with no P2 gives 02 02;
                // no P1 with P2 0C gives 04 0C. CLA is copied from the parameters unchanged.
                Header header = new Header(proverApduParameters.cla, ins, p1Value, p2 != null ? p2.byteValue() : p1 != null ? p1.byteValue() : 0);
                byte[] data = proverApduParameters.data;
                byte[] le = proverApduParameters.le;
                // A missing Le becomes a single 00 byte so the body always carries an Le.
                if (le == null) {
                    le = new byte[]{0};
                }
                // The data is passed as given, so the command is the header, the caller's data and
                // the Le.
                Body body = new Body(data, le);
                Command command = new Command(header, body);
                ProverResponse proverResponse = null;
                switch (classId) {
                    case 0:
                        // Both cases send the command the same way, so the result does not depend
                        // on which case runs.
                        proverResponse = ProverApduKt.sendApduCommandWithNfc(proverNfc, command);
                        break;
                    default:
                        proverResponse = ProverApduKt.sendApduCommandWithNfc(proverNfc, command);
                        break;
                }
                // checkResponse throws on an unmatched status word, so this return only happens
                // for 9000, or also 6282 when the id is 1.
                checkResponse(proverResponse);
                return proverResponse;
            default:
                Intrinsics.checkNotNullParameter(proverNfc, "proverNfc");
                Intrinsics.checkNotNullParameter(appCallback, "appCallback");
                ProverApduKt.perform(proverNfc, proverApduParameters, appCallback);
                switch (classId) {
                    case 0:
                        ins = -92;
                        break;
                    default:
                        ins = 32;
                        break;
                }
                Byte verifyP1 = proverApduParameters.p1;
                // VERIFY defaults both P1 and P2 to 00 rather than using the SELECT defaults.
                byte verifyP1Value = verifyP1 != null ? verifyP1.byteValue() : 0;
                Byte verifyP2 = proverApduParameters.p2;
                // With no P1 and no P2 set this gives header CLA 20 00 00, unlike the SELECT
                // default of 04 00.
                Header header2 = new Header(proverApduParameters.cla, ins, verifyP1Value, verifyP2 != null ? verifyP2.byteValue() : 0);
                byte[] data2 = proverApduParameters.data;
                byte[] le2 = proverApduParameters.le;
                if (le2 == null) {
                    // Same single 00 Le default as the SELECT path.
                    le2 = new byte[]{0};
                }
                Body body2 = new Body(data2, le2);
                Command command2 = new Command(header2, body2);
                ProverResponse proverResponse2 = null;
                switch (classId) {
                    case 0:
                        proverResponse2 = ProverApduKt.sendApduCommandWithNfc(proverNfc, command2);
                        break;
                    default:
                        proverResponse2 = ProverApduKt.sendApduCommandWithNfc(proverNfc, command2);
                        break;
                }
                // The response is checked before it is returned, so callers only get accepted
                // status codes.
                checkResponse(proverResponse2);
                return proverResponse2;
        }
    }
}
