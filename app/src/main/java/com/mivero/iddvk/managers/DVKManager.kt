package com.mivero.iddvk.managers

import com.mivero.idcardreader.CardReader
import com.mivero.iddvk.models.DVKModel
import com.mivero.iddvk.viewmodels.PinViewModel
import com.mivero.idutils.TypePin

internal class DVKManager {
    companion object {
        /** The keypads of the scenario, by the PIN they take (generateDVKModel fills it). */
        internal val instances = mutableMapOf<TypePin?, DVKManager>()
    }

    /**
     * All three must be set before use or reading them throws.
     */
    lateinit var pinViewModel: PinViewModel
    lateinit var response: ArrayList<Int>
    lateinit var dvkModel: DVKModel

    /** The reader the keypad's PIN goes to, which PIN it is, and who hears the outcome. */
    var idCardReader: CardReader? = null
    var statePin: TypePin? = null
    var callback: ((Result<Int>) -> Unit)? = null

    /**
     * A press on the keypad's key [index] (3 by 4 keys: 0 to 8, then 9, 10, 11): key 10 takes the
     * pin table's column 0 and keys 0 to 8 its columns 1 to 9, in the row of this press; 11 clears
     * the presses, 9 is no key. Once each row has its press, the codes go to the view model
     * (DVKManagerOnPinEnd), whose credential the card controller decodes. Gives the presses kept.
     */
    fun clickOnIndex(index: Int): Int {
        val column = when (index) {
            10 -> 0
            in 0..8 -> index + 1
            else -> -1
        }
        if (index == 11) {
            response.clear()
        } else if (column >= 0 && response.size < dvkModel.pinTable.size) {
            response.add(dvkModel.pinTable[response.size][column]!!)
            if (response.size == dvkModel.pinTable.size) DVKManagerOnPinEnd(this, response.toTypedArray<Int?>()).invoke()
        }
        return response.size
    }
}
