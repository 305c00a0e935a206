package com.mivero.iddvk.managers

import com.mivero.iddvk.models.DVKModel
import com.mivero.iddvk.viewmodels.PinViewModel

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
}
