package com.mivero.tap2check.verifier.instruction

import com.mivero.tap2check.common.command.Command
import com.mivero.tap2check.verifier.exchange.Exchange
import com.mivero.tap2check.verifier.exchange.ExchangeIntentField
import com.mivero.tap2check.verifier.exchange.ExchangeStage

/**
 * The verifier's answers to the prover's commands, as its HCE service gives them: each puts what
 * the receiver needs in the exchange's intent, which the service broadcasts after every command.
 */
object Instructions {
    private val OK = byteArrayOf(0x90.toByte(), 0)
    private val END_OF_FILE = byteArrayOf(0x62, 0x82.toByte())
    private val NOT_FOUND = byteArrayOf(0x6A, 0x82.toByte())

    /** P1 and P2 hold the offset, big-endian. */
    private fun offset(command: Command) =
        (command.header.p1.toInt() and 0xFF) * 256 + (command.header.p2.toInt() and 0xFF)

    /** SELECT of the verifier's application (the system routes only its AID here): a new exchange. */
    class SelectFile : IInstruction {
        override fun perform(command: Command, exchange: Exchange): Pair<ByteArray, Exchange> {
            ExchangeIntentField.entries.forEach { exchange.intent.removeExtra(it.name) }
            return OK to Exchange(exchange.intent)
        }
    }

    /** READ BINARY: the verifier's request from the offset, Le's length at most; 6282 with its last bytes. */
    class ReadBinary : IInstruction {
        override fun perform(command: Command, exchange: Exchange): Pair<ByteArray, Exchange> {
            val request = Exchange.request ?: return NOT_FOUND to exchange
            // The prover has its request: what it writes next is its response.
            exchange.stage = ExchangeStage.READING
            exchange.receivedData = null
            exchange.intent.removeExtra(ExchangeIntentField.PARAMETERS.name)
            val le = command.body.le ?: ByteArray(0)
            val length = when (le.size) {
                0 -> 0
                1 -> (le[0].toInt() and 0xFF).let { if (it == 0) 256 else it }
                else -> (le[le.size - 2].toInt() and 0xFF) * 256 + (le.last().toInt() and 0xFF)
            }
            val start = minOf(offset(command), request.size)
            val end = if (length == 0) request.size else minOf(start + length, request.size)
            exchange.expectedSize = request.size
            exchange.currentSize = end
            exchange.intent.putExtra(ExchangeIntentField.CURRENT_SIZE.name, end)
            return request.copyOfRange(start, end) + (if (end == request.size) END_OF_FILE else OK) to exchange
        }
    }

    /** WRITE BINARY: the prover's block at the offset; its parameters before the request is read, else its response. */
    class WriteBinary : IInstruction {
        override fun perform(command: Command, exchange: Exchange): Pair<ByteArray, Exchange> {
            val received = (exchange.receivedData ?: ByteArray(0)).copyOf(offset(command)) + (command.body.data ?: ByteArray(0))
            exchange.receivedData = received
            exchange.currentSize = received.size
            if (exchange.stage == ExchangeStage.RESET) {
                exchange.intent.putExtra(ExchangeIntentField.PARAMETERS.name, received)
            } else {
                exchange.intent.putExtra(ExchangeIntentField.DATA_SIZE.name, received.size)
                exchange.intent.putExtra(ExchangeIntentField.CURRENT_SIZE.name, received.size)
            }
            return OK to exchange
        }
    }

    /** VERIFY: the prover's response is whole; the receiver checks it. */
    class Verify : IInstruction {
        override fun perform(command: Command, exchange: Exchange): Pair<ByteArray, Exchange> {
            exchange.intent.removeExtra(ExchangeIntentField.PARAMETERS.name)
            exchange.intent.putExtra(ExchangeIntentField.DATA.name, exchange.receivedData ?: ByteArray(0))
            exchange.intent.putExtra(ExchangeIntentField.VERIFY.name, true)
            return OK to exchange
        }
    }
}
