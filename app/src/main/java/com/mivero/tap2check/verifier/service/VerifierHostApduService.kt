/*
 * Runs the verifier side of NFC host card emulation. Each incoming APDU is parsed into a Command,
 * and its instruction byte selects a VerifierInstruction. Performing that instruction returns both
 * the response bytes and the next Exchange. An Intent built once and given to the first Exchange
 * is broadcast, guarded by the NFC permission, after every command and on deactivation. It carries
 * an ERROR extra when the link drops, the command cannot be parsed or performed, or the
 * instruction byte is unknown.
 */
package com.mivero.tap2check.verifier.service

import android.Manifest
import android.content.Intent
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import com.mivero.tap2check.common.command.Command
import com.mivero.tap2check.verifier.exchange.Exchange
import com.mivero.tap2check.verifier.exchange.ExchangeIntentField
import com.mivero.tap2check.verifier.instruction.VerifierInstruction

private const val INTENT_TAG = "NOTIFY_HCE_DATA"

class VerifierHostApduService : HostApduService() {

    private val intent: Intent = Intent(INTENT_TAG)
    private var exchange: Exchange = Exchange(intent)

    override fun onDeactivated(reason: Int) {
        ExchangeIntentField.values().forEach {
            exchange.intent.removeExtra(it.name)
        }
        intent.putExtra("ERROR", "Lost NFC connection")
        sendBroadcast(intent, Manifest.permission.NFC)
    }

    override fun processCommandApdu(apdu: ByteArray, extras: Bundle?): ByteArray? {
        var response: ByteArray? = null
        try {
            // Wraps the raw APDU; its header carries the instruction byte
            val command = Command.from(apdu)
            val header = command.header
            VerifierInstruction.from(header.ins)?.let { instruction ->
                val result = instruction.perform(command, exchange)
                response = result.first
                // Stored so that the next APDU continues from the state this instruction produced.
                exchange = result.second
            } ?: intent.putExtra("ERROR", "received unexpected apdu instruction : " + Integer.toHexString(header.ins.toInt()))
        } catch (e: Exception) {
            intent.putExtra("ERROR", ("NFC reading error"))
        }
        sendBroadcast(intent, Manifest.permission.NFC)
        return response
    }
}
