package com.mivero.tap2check.common.exception

/** A trusted or attested certificate that can't be decoded. */
class CertificateDecodingException(message: String) : Exception(message)
