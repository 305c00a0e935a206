package com.mivero.tap2check.prover.nfc

/** Whether the prover has the NFC reader mode on. */
enum class ProverStateNFC {
    NFC_OFF,
    NFC_ON,
}
