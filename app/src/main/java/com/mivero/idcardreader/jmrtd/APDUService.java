/*
 * Sends command APDUs over an Android IsoDep connection and wraps the raw replies in
 * IDResponseAPDU. open() must run before transmit, because transmit refuses a tag that is not
 * connected rather than connecting it. Failures become APDUServiceException. transmit rethrows
 * them through sneakyThrow, so they escape without a throws clause.
 */
package com.mivero.idcardreader.jmrtd;

import android.nfc.tech.IsoDep;

import com.mivero.idcardreader.models.IDCommandAPDU;
import com.mivero.idcardreader.models.IDResponseAPDU;

import java.io.IOException;

public final class APDUService {
        public final IsoDep isoDep;

    public APDUService(IsoDep isoDep) {
        this.isoDep = isoDep;
    }




    public final void open() throws APDUServiceException {


        // Skips connect when already connected, so calling open again has no effect.
        if (!isoDep.isConnected()) {
            try {
                isoDep.connect();
                // Turns a connect call that returns without connecting into an exception.
                if (!isoDep.isConnected()) {
                    throw new APDUServiceException("Failed to connect");
                }
            } catch (IOException e) {
                throw new APDUServiceException("Failed to connect", e);
            }
        }
    }

    public final IDResponseAPDU transmit(IDCommandAPDU commandAPDU) {

        try {
            try {
                if (!isoDep.isConnected()) {
                    throw new APDUServiceException("Not connected");
                }
                byte[] bytes = commandAPDU.getBytes();
                byte[] response = isoDep.transceive(bytes);
                // Accepts replies of 2 to 65535 bytes; two bytes is the size of the ISO 7816
                // status word, so shorter replies are rejected.
                if (response != null && response.length >= 2 && response.length <= 65535) {
                    return new IDResponseAPDU(response, -1);
                }
                throw new APDUServiceException("Failed response");
            } catch (APDUServiceException e) {

                // Rethrows this class's own exceptions unchanged, so the generic catch below does
                // not wrap them again.
                throw e;
            } catch (Exception e) {
                throw new APDUServiceException("Could not tranceive APDU", e);
            }
        } catch (Throwable t) {
            // Rethrows checked exceptions without declaring them.
            throw sneakyThrow(t);
        }
    }

    /**
     * Because of erasure the cast to T is unchecked, so the original throwable propagates as is;
     * the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
