package com.mivero.tap2check.common.exception

/** A certificate chain that doesn't end in a trusted certificate, or a certificate in it that is invalid. */
class CertificateVerificationException(message: String) : Exception(message)
