package fr.quanenix.franceidentite.features.nfc.core

/**
 * The phone's NFC reader, through which the ID card is read.
 */
interface Nfc {

    // Steps of a card reading, as the reading dialog shows them.
    enum class ReadStatus { None, Pending, Reading, Retry, Success, Done }

    // The phone has no NFC reader: the failure screen tells the user that the app cannot work.
    class NotSupportedException : Exception("NFC is not supported on this device")
}
