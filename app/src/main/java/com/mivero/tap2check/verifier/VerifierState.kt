package com.mivero.tap2check.verifier

/** Where the verifier's receiver stands: waiting for the prover's parameters, then its response, then done. */
enum class VerifierState {
    WAITING_PROVER_INIT,
    WAITING_PROVER_RESPONSE,
    RECEIVED_COMPLETED_RESPONSE,
}
