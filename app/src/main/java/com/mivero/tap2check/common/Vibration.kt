package com.mivero.tap2check.common

/** Whether the phone vibrates when a tap is read. */
enum class Vibration {
    ON,
}
