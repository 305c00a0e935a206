package com.mivero.tap2check.common.exception

/** Why the verifier (the phone answering over host card emulation) failed. */
enum class SdkVerifierErrorCode { PARSE_ERROR }
