/*
 * Exception with a numeric code; the title argument is not stored, and getCause returns the
 * assignable cause field.
 */
package com.mivero.iddvk.exceptions;

import com.mivero.idnetwork.exceptions.NetworkException;

public final class IDDvkException extends Exception {

  public final int code;

  public NetworkException cause;

  public IDDvkException(final String title, int code, final String message) {
    super(message);
    this.code = code;
  }

  @Override
  public Throwable getCause() {
    return this.cause;
  }
}
