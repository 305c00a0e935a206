package com.mivero.tap2check.verifier.exchange

/** Where the verifier's exchange with the prover stands; an exchange starts reset. */
enum class ExchangeStage {
    RESET,
}
