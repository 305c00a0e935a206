/*
 * Holds one of several record kinds, chosen by classId, and reuses the same five untyped fields
 * differently for each kind. The JSON constructor builds kind 3, the list constructor kind 1 and
 * the context constructor kind 4. add and swap treat the fields as an indexed integer min-heap, so
 * APDU, id and wrapper must already hold IntArrays before add is called.
 */
package com.mivero.idcardreader.models

import android.app.Activity
import android.content.Context
import com.mivero.tap2check.common.Vibration
import com.mivero.tap2check.common.util.ByteArrayUtil
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

class CommandModel {
    /** Tells which of the models sharing this class the instance represents. */
    @JvmField
    val classId: Int
    /**
     * Holds the timestamp text for kind 3, the states list for kind 1, the context for kind 4, or
     * the heap values.
     */
    @JvmField
    var APDU: Any? = null
    /**
     * Holds the error message, the per-state array, the aid bytes, or the handle stored in each
     * heap slot.
     */
    @JvmField
    var id: Serializable? = null
    /**
     * For the heap, this is the slot of each live handle, and for each free handle the next free
     * one.
     */
    @JvmField
    var wrapper: Any? = null
    /**
     * For the heap, this is the count of filled slots, and type is the head of the free-handle
     * chain.
     */
    @JvmField
    var SSC: Int = 0
    @JvmField
    var type: Int = 0

    constructor(classId: Int) {
        this.classId = classId
    }

    constructor(json: String) {
        classId = 3
        SSC = 0x800E00
        type = 500
        val jsonObj = JSONObject(json)
        jsonObj.optString("path")
        APDU = jsonObj.optString("timestamp")
        val message1 = jsonObj.optString("error")
        id = message1
        // getInt throws when errorCode is missing or not a number, so the default 0x800E00 is
        // kept.
        val ec1 = try {
            jsonObj.getInt("errorCode")
        } catch (e: JSONException) {
            0x800E00
        }
        SSC = ec1
        val oldCredential = jsonObj.optString("oldCredential")
        if (oldCredential.length > 0) {
        }
        val rt1 = jsonObj.optInt("remainingTries")
        // When tries are zero or missing, wrapper stays null.
        if (rt1 > 0) {
            wrapper = rt1
        }
        type = jsonObj.optInt("status")
    }

    constructor(
        handle: Any?,
        states: List<*>
    ) {
        classId = 1
        wrapper = handle
        APDU = states
        id = arrayOfNulls<List<*>>(states.size)
        if (states.isEmpty()) {
            throw IllegalArgumentException("NestedPrefetchController shouldn't be created with no states")
        }
    }

    constructor(
        context: Context?,
        aid: ByteArray,
        activity: Activity?
    ) {
        classId = 4
        val vibration_on = Vibration.ON
        APDU = context
        id = aid
        wrapper = activity
        SSC = 2048
        type = 2048
    }

    /**
     * Inserts [value] into the min-heap (values in APDU, handles in id, heap slot of each
     * handle in wrapper, next free handle in type) and returns the handle of the new entry.
     */
    fun add(value: Int): Int {
        // Doubles the value and handle arrays together once the new count exceeds their length.
        val size = SSC + 1
        val values = APDU as IntArray
        val length = values.size
        if (size > length) {
            val newLength = length * 2
            val newValues = IntArray(newLength)
            val newIndexes = IntArray(newLength)
            values.copyInto(newValues)
            (id as IntArray).copyInto(newIndexes)
            APDU = newValues
            id = newIndexes
        }
        val index = SSC
        SSC = index + 1
        val handlesLength = (wrapper as IntArray).size
        // New entries of the doubled table each point to the next index. Growing from 4 to 8 with
        // type 4 fills entries 4 to 7 with 5 to 8, so taking handle 4 leaves type at 5.
        if (type >= handlesLength) {
            val newHandlesLength = handlesLength * 2
            // every free handle points to the next one
            val newHandles = IntArray(newHandlesLength) { it + 1 }
            (wrapper as IntArray).copyInto(newHandles)
            wrapper = newHandles
        }
        val handle = type
        val handles = wrapper as IntArray
        type = handles[handle]
        val heapValues = APDU as IntArray
        heapValues[index] = value
        (id as IntArray)[index] = handle
        handles[handle] = index
        val inserted = heapValues[index]
        var current = index
        while (current > 0) {
            // Sifts the new value up. The parent of slots 3 and 4 is 1, and of slots 1 and 2 is 0.
            // An equal parent stops the climb.
            val parent = ((current + 1) shr 1) - 1
            if (heapValues[parent] <= inserted) {
                break
            }
            swap(parent, current)
            current = parent
        }
        return handle
    }

    fun getId(): String {
        // Returns only when id holds a String, as the JSON constructor sets; a null id throws, and
        // a ByteArray id fails the cast.
        val id = this.id as String?
        if (id == null) {
            throw UninitializedPropertyAccessException("lateinit property id has not been initialized")
        }
        return id
    }

    /** Swaps two heap slots and updates the slot of both handles. */
    fun swap(first: Int, second: Int) {
        val values = APDU as IntArray
        val indexes = id as IntArray
        val handles = wrapper as IntArray
        val value = values[first]
        values[first] = values[second]
        values[second] = value
        val handle = indexes[first]
        indexes[first] = indexes[second]
        indexes[second] = handle
        handles[indexes[first]] = first
        handles[indexes[second]] = second
    }

    override fun toString(): String {
        return when (classId) {
            0 -> "ID : " + getId() + " - APDU : " + (APDU as String?)
            4 -> {
                val aid = id as ByteArray?
                "ProverConfiguration(vibration:" + Vibration.ON + ",aid:" +
                    (aid?.let { ByteArrayUtil.toHex(it) } ?: "null") +
                    ", nfcReadingLength:" + SSC + " , nfcWritingLength:" + type + ")"
            }
            else -> super.toString()
        }
    }
}
