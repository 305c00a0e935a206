/*
 * The message is the error's message, plus " - detail" when detail is non-null.
 */
package com.mivero.idkey.models

public class IDKeyException(typeError: IDKeyError, detail: String?)
    : Exception(
    if(detail == null )
        typeError.message
    else
        typeError.message + " - $detail")
