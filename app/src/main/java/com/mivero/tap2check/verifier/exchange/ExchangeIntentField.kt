package com.mivero.tap2check.verifier.exchange

/**
 * The extras of the exchange's broadcast that the verifier's receiver reads: what the prover wrote
 * (its parameters, then its response), the sizes, the end of the exchange, an error.
 */
enum class ExchangeIntentField {
    PARAMETERS,
    DATA,
    DATA_SIZE,
    CURRENT_SIZE,
    VERIFY,
    ERROR,
}
