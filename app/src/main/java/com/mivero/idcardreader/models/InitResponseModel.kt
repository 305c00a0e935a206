/*
 * Parses an initialization JSON reply into which of can, mrz, pin and npin are needed, plus the
 * scenario name. Each credential stays NOT_NEEDED unless the userCredentialNeeded object is
 * present.
 */
package com.mivero.idcardreader.models

import org.json.JSONException
import org.json.JSONObject

class InitResponseModel {
    var can = IDTypeCredentials.NOT_NEEDED
    var mrz = IDTypeCredentials.NOT_NEEDED
    var pin = IDTypeCredentials.NOT_NEEDED
    var npin = IDTypeCredentials.NOT_NEEDED
    var nameScenario: String? = null

    constructor(json: String) {
        // Malformed JSON is caught, leaving every field at its default.
        try {
            val jsonObject = JSONObject(json)
            jsonObject.optJSONObject("userCredentialNeeded")?.let {
                // valueOf throws IllegalArgumentException on an empty or unknown name, which
                // escapes the JSONException catch and aborts construction.
                can = IDTypeCredentials.valueOf(it.optString("can"))
                mrz = IDTypeCredentials.valueOf(it.optString("mrz"))
                pin = IDTypeCredentials.valueOf(it.optString("pin"))
                npin = IDTypeCredentials.valueOf(it.optString("npin"))
            }

            if (jsonObject.has("scentype")) {
                nameScenario = jsonObject.optString("scentype")
            }

            if (jsonObject.has("pinInfo")) {
                val pinInfo = jsonObject.optJSONObject("pinInfo")
                var pinSize = pinInfo?.optInt("pinSize")
                var pinType = pinInfo?.optString("pinType")
            }

        } catch (e: JSONException) {
            e.localizedMessage
        }
    }
}
