package com.mivero.iddvk.managers

import com.mivero.idcardreader.CardReader
import com.mivero.iddvk.models.DVKModel
import com.mivero.iddvk.viewmodels.PinViewModel
import com.mivero.idutils.TypePin

internal class DVKManager {
    companion object {
        private val instances = mutableMapOf<String, DVKManager>()
    }

    /**
     * All three must be set before use or reading them throws.
     */
    lateinit var pinViewModel: PinViewModel
    lateinit var response: ArrayList<Byte>
    lateinit var dvkModel: DVKModel

    /** The reader the keypad's PIN goes to, which PIN it is, and who hears the outcome. */
    var idCardReader: CardReader? = null
    var statePin: TypePin? = null
    var callback: ((Result<Int>) -> Unit)? = null
}
