/*
 * Singleton that collects per-step timings for a card session. addProcess adds to running totals
 * and starts a new entry, while finishLog stores the last entry with totals and device info and
 * returns everything as JSON. The lateinit maps and currentTitle must be assigned first, as
 * startReadCard does.
 */
package com.mivero.idcardreader.managers

import org.json.JSONObject

object MesurementManager {
    lateinit var jsonMap: HashMap<String, Any>
    lateinit var mapInfo: HashMap<String, Any>
    lateinit var currentMap: HashMap<String, Any>
    val MM: MesurementManager = this

    var TIME_WRAP: Long = 0
    var TIME_UNWRAP: Long = 0
    var TIME_NETWORK: Long = 0
    var TIME_ASC: Long = 0
    lateinit var currentTitle: String

    fun addProcess(title: String, wrap: Long, unwrap: Long, network: Long) {
        TIME_WRAP += wrap
        TIME_UNWRAP += unwrap
        TIME_ASC += wrap + unwrap
        TIME_NETWORK += network
        // Because the previous entry is saved first, the times passed here are stored under title
        // only at the next addProcess or finishLog.
        jsonMap.set(currentTitle, currentMap)
        currentMap = HashMap()
        currentTitle = title
        currentMap.set("wrap", wrap)
        currentMap.set("unwrap", unwrap)
        currentMap.set("network", network)
    }


    fun finishLog(total: Long): String {
        jsonMap.let {
            it[currentTitle] = currentMap
            it["totaux"] = hashMapOf("TOTAL" to total, "TOTAL_NETWORK" to TIME_NETWORK,
                "TIME_WRAP" to TIME_WRAP, "TIME_UNWRAP" to TIME_UNWRAP,
                "TOTAL_ASC" to TIME_ASC, "TOTAL_APDU" to 0L, "TOTAL_APDU_SIZE" to 0L)
            it["infos"] = mapInfo
        }
        return JSONObject(jsonMap as Map<*, *>).toString()
    }

}
