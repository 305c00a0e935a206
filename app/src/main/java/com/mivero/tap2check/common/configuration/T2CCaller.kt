package com.mivero.tap2check.common.configuration

/** Which side of the tap this phone is: the one that shows its document or the one that checks it. */
enum class T2CCaller {
    PROVER,
    VERIFIER,
}
