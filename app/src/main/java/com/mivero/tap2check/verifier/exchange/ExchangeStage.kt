package com.mivero.tap2check.verifier.exchange

/** Where the verifier's exchange with the prover stands: reset at its SELECT, then its request read. */
enum class ExchangeStage {
    RESET,
    READING,
}
