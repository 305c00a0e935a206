/*
 * Parses a JSON string whose "dvk" array holds keypad descriptions into DVKModel objects keyed by
 * each entry's "type". For each entry it reads the pin pad string, the nested integer pin table
 * and the accessible pin table of strings. An absent table becomes an empty array. A JSON error
 * stops parsing but keeps the entries built so far.
 */
package com.mivero.iddvk.models

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class InitDVKResponse(result: String) {

    val dvk = mutableMapOf<String, DVKModel>()

    init{

        try {
            val mainObject = JSONObject(result)
            // getJSONArray throws if "dvk" is missing, which leaves the map empty.
            val dvkArray = mainObject.getJSONArray("dvk")

            for (i in 0 until dvkArray.length()) {
                val dvkObject = dvkArray.getJSONObject(i)

                // Get the values from the JSON object
                val type = dvkObject.optString("type")
                val pinPad = dvkObject.optString("pinPad")

                // Get the PinTable array as an array of arrays
                val pinTableArray = dvkObject.optJSONArray("pinTable")
                val pinTable = if (pinTableArray != null) {
                    Array(pinTableArray.length()) { j ->
                        val pinTableRow = pinTableArray.getJSONArray(j)
                        // A row that isn't an array, or a cell that can't be read as an int,
                        // throws and ends the whole parse.
                        Array<Int?>(pinTableRow.length()) { k ->
                            pinTableRow.getInt(k)
                        }
                    }
                } else {
                    arrayOf<Array<Int?>>()
                }

                // Get the AccessiblePinTable array
                val accessiblePinTableArray =
                    dvkObject.optJSONArray("accessiblePinTable")
                val accessiblePinTable = if (accessiblePinTableArray != null) {
                    Array(accessiblePinTableArray.length()) { j ->
                        accessiblePinTableArray.getString(j)
                    }
                } else {
                    arrayOf<String>()
                }

                // Create a new DVKModel and add it to the map
                val dvkModel = DVKModel()
                    .setPinPad(pinPad)
                    .setPinTable(pinTable)
                    .setAccessiblePinTable(accessiblePinTable)

                // An entry whose type repeats an earlier one replaces it.
                dvk[type] = dvkModel
            }

        } catch (e: JSONException) {
            // parsing errors are ignored
            e.localizedMessage
        }
    }

}
