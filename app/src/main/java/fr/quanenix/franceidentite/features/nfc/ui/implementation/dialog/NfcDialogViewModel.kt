package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.nfc.core.implementation.DefaultNfc

/**
 * The NFC reading dialog's state: whether the phone's NFC is on, kept up to date while the dialog
 * lives (the user may turn it on in the settings and come back), and whether the "NFC is off"
 * prompt is shown instead of a reading.
 */
class NfcDialogViewModel(val nfc: Nfc) : ViewModel() {

    private val context = (nfc as DefaultNfc).context

    val isNfcEnabled = mutableStateOf(isEnabled())

    val displayNfcDisabledDialog = mutableStateOf(false)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isNfcEnabled.value = isEnabled()
        }
    }

    init {
        ContextCompat.registerReceiver(context, receiver, IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onCleared() {
        context.unregisterReceiver(receiver)
    }

    private fun isEnabled() = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
}
