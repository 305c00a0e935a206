/*
 * Carries an IDCardReaderError with optional detail text and a numeric code. Every constructor
 * funnels into the four-argument one. toCardReaderException copies the type's message, the detail,
 * the code, the remaining tries, the traceparent and the cause onto a CardReaderException.
 */
package com.mivero.idcardreader.models;

import com.mivero.idcardreader.exceptions.CardReaderException;
import com.mivero.idutils.api.SDKErrorCode;

/**
 * Internal card reader error carrying an {@link IDCardReaderError} type,
 * convertible to a {@link CardReaderException}.
 */
public final class InternalCardReaderException extends Exception {

  public final IDCardReaderError typeError;
  public final Integer code;
  public String traceparent;
  public String additionalInfo;
  public Integer remainingTries;

  public Exception cause;

  /**
   * When bit 2 of {@code defaults} is set, {@code additionalInfo} is ignored.
   */
  public InternalCardReaderException(final IDCardReaderError typeError) {
    // The null third argument selects the Integer constructor, since null cannot be an int, so
    // code stays null.
    this(typeError, null, null);
  }

  public InternalCardReaderException(final IDCardReaderError typeError, final String additionalInfo) {
    this(typeError, additionalInfo, null);
  }

  public InternalCardReaderException(final IDCardReaderError typeError, final String additionalInfo, final int defaults) {
    // With defaults 3, 3 & 2 is 2, so the detail is dropped; with defaults 1, 1 & 2 is 0, so it is
    // kept.
    this(typeError, (defaults & 2) != 0 ? null : additionalInfo, null);
  }

  public InternalCardReaderException(
    final IDCardReaderError typeError,
    final String additionalInfo,
    final Integer code
  ) {
    // The message is built by a static helper because super must run before any field is set; a
    // message "M" with detail "D" gives "M - D".
    super(buildMessage(typeError, additionalInfo));
    this.typeError = typeError;
    this.additionalInfo = additionalInfo;
    this.code = code;
  }

  private static String buildMessage(final IDCardReaderError typeError, final String additionalInfo) {
    String msg = typeError.message;
    if (additionalInfo != null) {
      msg = msg + " - " + additionalInfo;
    }
    return msg;
  }

  public CardReaderException toCardReaderException() {
    CardReaderException e = new CardReaderException(this.typeError.message, this.additionalInfo, this.code, null, 8);
    Integer errorCode = this.typeError.errorCode;
    // A null errorCode on the type maps through fromLong as -1.
    e.cardReaderCode = SDKErrorCode.Companion.fromLong(errorCode != null ? errorCode.intValue() : -1);
    e.remainingTries = this.remainingTries;
    e.traceparent = this.traceparent;
    e.cause = this.cause;
    return e;
  }

  /**
   * Returns this class's own cause field, which is null until assigned, not the one held by
   * Throwable.
   */
  @Override
  public Throwable getCause() {
    return cause;
  }
}
