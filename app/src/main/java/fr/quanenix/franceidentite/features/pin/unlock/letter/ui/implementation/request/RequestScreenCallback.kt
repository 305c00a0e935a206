package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request

import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock.Transaction

// mode 0: the token is given directly; otherwise it comes from an unlock transaction
class RequestScreenCallback(private val model: RequestViewModel, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // Mode 0 expects a String and mode 1 a Transaction; any other argument type throws
            // ClassCastException.
            0 -> model.getAddress(value as String)
            else -> model.getAddress((value as Transaction).token)
        }
    }
}
