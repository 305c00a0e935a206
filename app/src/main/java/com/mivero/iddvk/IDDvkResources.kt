package com.mivero.iddvk

import com.mivero.iddvk.models.ModelNumber
import com.mivero.secu.mobile.crypto.MiveroSecureRandom

/**
 * Initialise resources with values from integration with default values
 *
 */
internal class IDDvkResources(private val tabImageNumber: ArrayList<Int>,
                              secureRandom: MiveroSecureRandom,
                              private val isDvkAccessible: Boolean) {
    companion object {
        /**
         * Shared instance; DVKDrawable fails at build time while this is null.
         */
        internal var INSTANCE: IDDvkResources? = null
    }

    internal val tabDvkNumberForShuffle: ArrayList<Pair<ModelNumber, String?>> = arrayListOf()
    /**
     * Tab Resources initialisation and shuffle with secureRandom
     */
    internal val tabDvkNumber: ArrayList<ModelNumber> = arrayListOf()
    internal val tabDvkAccessible: ArrayList<String> = arrayListOf()

    /**
     * Tab dvk initialisation default call initDVKTab at instantiation
     *
     */
    init {
        // The list is rebuilt, then shuffled as pairs so each digit keeps its image and its
        // accessible text together.
        initDvkTab()
        //shuffle tab
        tabDvkNumberForShuffle.shuffle(secureRandom)
        for (tab in tabDvkNumberForShuffle) {
            if(isDvkAccessible){
                // The text is set only when isDvkAccessible, so this never meets null.
                tabDvkAccessible.add(tab.second!!)
            }
            tabDvkNumber.add(tab.first)
        }
        // Only the shuffled copies stay, in tabDvkNumber and tabDvkAccessible.
        tabDvkNumberForShuffle.clear()
    }

    /**
     *  Initialisation of each ModelNumber with the ASCII digit of its index and its
     *  image resource, resources are only loaded at view draw.
     *
     */
    internal fun initDvkTab() {
        // tabDvkNumberForShuffle itself is not cleared here, so calling this twice without the
        // init steps appends a second set.
        if (tabDvkNumberForShuffle.isNotEmpty()) {
            tabDvkNumber.clear()
        }
        if (tabDvkNumber.isNotEmpty()) {
            tabDvkNumber.clear()
        }
        if(isDvkAccessible && tabDvkAccessible.isNotEmpty()){
            tabDvkAccessible.clear()
        }
        for (value in tabImageNumber.indices) {
            //In accessible mode the digit is also kept as text
            if(isDvkAccessible) {
                tabDvkNumberForShuffle.add(
                    Pair(
                        ModelNumber((value + 48).toByte(), tabImageNumber[value]),
                        value.toString()
                    )
                )
            }else{
                tabDvkNumberForShuffle.add(
                    Pair(
                        ModelNumber((value + 48).toByte(), tabImageNumber[value]),
                        null
                    )
                )
            }
        }
    }


}
