package fr.quanenix.franceidentite.features.scan.core

/**
 * Reads QR codes and Data Matrix codes from camera frames and decodes them into documents.
 */
interface Scan {
    /** Decodes a detected code, or throws [Exception] with the message to show. */
    suspend fun decode(detect: Detect, mode: Mode): Decode

    enum class Mode { Default, Verifier }

    enum class Format { QrCode, DataMatrix, Unknown }

    data class Detect(val code: String, val format: Format)

    /** A detected code with its CEV document, null when the code is no CEV. */
    class Result(val code: String, val document: Any?) {
        interface Analyzer {
            @Throws(Exception::class)
            suspend fun analyze(result: Result, format: Format, mode: Mode): Decode
        }
    }

    /** What a scan decodes to; each kind of document has its own. */
    interface Decode

    data class Message(val status: Status, val text: String) {
        enum class Status { Error, NotAllowed }
    }

    class Exception(message: Message) : kotlin.Exception(message.text) {
        val scanMessage: Message = message
    }
}
