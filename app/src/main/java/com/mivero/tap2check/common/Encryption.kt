package com.mivero.tap2check.common

/** How a tap's messages are encrypted; value is the number the Parameters message carries (Datamodel.EncryptionType). */
enum class Encryption(val value: Int) {
    NONE(1),
    AES_GCM(2),
}
