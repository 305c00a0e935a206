/*
 * Checked exception that carries a message, an optional numeric code and an SDKErrorCode. The
 * network-based constructors also copy the traceparent, remaining tries and cause from a
 * NetworkManagerException. Those constructors map the network code to an SDKErrorCode with
 * fromLong, passing through the four-argument constructor. getMessage and getCause return this
 * class's own fields, not the values kept by Throwable.
 */
package com.mivero.idcardreader.api;

import com.mivero.idnetwork.exceptions.NetworkManagerException;
import com.mivero.idutils.api.SDKErrorCode;

public final class CardReaderException   extends Exception{

      public final String message;
      public final SDKErrorCode cardReaderCode;

      public final Integer code;

      public String traceparent;

      public Integer remainingTries;

      public Throwable cause;


    // Bit 4 of the mask defaults code to -1, bit 8 defaults cardReaderCode to null.
    public CardReaderException(String title, String message, Integer code, SDKErrorCode cardReaderCode, int defaultsMask) {
        // Example: a mask of 12 sets both bits, so code becomes -1 and cardReaderCode null; a mask
        // of 4 replaces only code.
        this(title, message, (defaultsMask & 4) != 0 ? Integer.valueOf(-1) : code, (defaultsMask & 8) != 0 ? null : cardReaderCode);
    }

    public CardReaderException(String title, String message, Integer code, SDKErrorCode cardReaderCode) {
        super(message);
        this.message = message;
        this.code = code;
        this.cardReaderCode = cardReaderCode;
    }




    public CardReaderException(NetworkManagerException networkManagerException){

          this(networkManagerException.title,
                  networkManagerException.getMessage(), networkManagerException.code,
                  SDKErrorCode.fromLong((long) networkManagerException.code));

          this.traceparent = networkManagerException.traceparent;
          this.remainingTries = networkManagerException.remainingTries;
          // getCause returns this field, since super(message) records no cause.
          this.cause = networkManagerException;
      }

    public CardReaderException(String title,String message,NetworkManagerException networkManagerException   ){

          this(title,
                  message, networkManagerException.code,
                  SDKErrorCode.fromLong((long) networkManagerException.code));

          this.traceparent = networkManagerException.traceparent;
          this.remainingTries = networkManagerException.remainingTries;
          this.cause = networkManagerException;

      }


    @Override
    public final Throwable getCause() {
        // Null unless one of the network-based constructors ran.
        return cause;
    }

    @Override
    public final String getMessage() {
        return message;
    }


}
