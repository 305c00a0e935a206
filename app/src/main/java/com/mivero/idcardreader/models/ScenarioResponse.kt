/*
 * Parses a JSON scenario into its session id and an array of CommandModel entries built with
 * classId 0, copying each command's SSC, APDU, Type and Id, plus an optional ScenarioWrapper
 * holding ssc and the two key strings.
 */
package com.mivero.idcardreader.models

import org.json.JSONObject

class ScenarioResponse {
    /**
     * Stays empty when Commands is missing or not an array.
     */
    var commands: Array<CommandModel> = arrayOf()
    val sessionID: String

    constructor(json: String) {
        // Malformed JSON throws JSONException here, before any field is set.
        val jsonObject = JSONObject(json)
        sessionID = jsonObject.optString("SessionID")
        jsonObject.optJSONArray("Commands")?.let { array ->
            commands = Array(array.length()) { i ->
                val command = array.getJSONObject(i)
                // Every parsed command uses classId 0, so toString prints its Id and APDU strings.
                val model = CommandModel(0)
                // This -1 is always overwritten by Type below, which gives 0 when absent.
                model.type = -1
                model.SSC = command.optInt("SSC")
                model.APDU = command.optString("APDU")
                model.type = command.optInt("Type")
                model.id = command.optString("Id")
                // A wrapper key whose value is not an object leaves model.wrapper null.
                if (command.has("wrapper")) {
                    command.optJSONObject("wrapper")?.let {
                        val line = ScenarioWrapper()
                        line.ssc = it.optInt("ssc")
                        line.ksEnc = it.optString("ksEnc")
                        line.ksMac = it.optString("ksMac")
                        model.wrapper = line
                    }
                }
                if (command.has("Data1")) {
                    command.optInt("Data1")
                }
                model
            }
        }
    }
}
