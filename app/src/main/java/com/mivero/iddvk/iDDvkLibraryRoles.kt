/*
 * One class plays five unrelated roles. The constructor picks the role, records it in classId and
 * stores that role's state in the untyped fields dvkData and dvkNetwork. Methods cast those fields
 * to the types their own role's constructor stored, so calling another role's method throws
 * ClassCastException. getCodewordNearby and the toString table belong to role 4, writeUntil to
 * role 2, and onResponse and onFailure to role 15. Roles 1 and 3 only set up state.
 */
package com.mivero.iddvk

import android.os.Handler
import android.os.Looper
import com.google.android.play.core.review.zzi
import com.google.protobuf.CodedOutputStream.ArrayEncoder
import com.google.protobuf.Descriptors.FieldDescriptor
import com.google.protobuf.FieldSet
import com.google.protobuf.GeneratedMessageV3.ExtendableMessage
import com.google.protobuf.LazyField
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.GenericGFPoly
import com.google.zxing.pdf417.decoder.BoundingBox
import com.google.zxing.pdf417.decoder.Codeword
import java.io.IOException
import java.util.Formatter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.DefaultCallAdapterFactory

/**
 * Library code that the build merged into iDDvk, moved here out of it: the Play review client's
 * handler (classId 1), the protobuf extension writer (2), zxing's Reed-Solomon polynomial cache (3)
 * and PDF417 codeword column (4), Retrofit's executor callback (15). The libraries on the class path
 * hold this code themselves; it uses their package-private members, so it stays out of the build.
 */
class iDDvkLibraryRoles : Callback<Any?> {
    val classId: Int
    var dvkData: Any? = null
    var dvkNetwork: Any? = null

    constructor(source: zzi?) {
        classId = 1
        // Role 1 keeps a Handler on the main looper in dvkNetwork and the source in dvkData.
        val loop = Looper.getMainLooper()
        val handler: Handler = Handler(loop)
        dvkNetwork = handler
        dvkData = source
    }

    constructor(box: BoundingBox) {
        classId = 4
        // The column gets one slot per image row from minY to maxY inclusive, so minY 10 and maxY
        // 19 give 10 slots.
        dvkData = BoundingBox(box)
        dvkNetwork = arrayOfNulls<Codeword>(box.maxY - box.minY + 1)
    }

    constructor(field: GenericGF?) {
        classId = 3
        dvkData = field
        val list = ArrayList<GenericGFPoly>()
        dvkNetwork = list
        // The polynomial cache starts with the constant polynomial 1 over field.
        list.add(GenericGFPoly(field, intArrayOf(1)))
    }

    constructor(executorCallbackCall: DefaultCallAdapterFactory.ExecutorCallbackCall<Any?>, callback: Callback<Any?>) {
        classId = 15
        dvkNetwork = executorCallbackCall
        dvkData = callback
    }

    /**
     * dvkData keeps the iterator over the extension fields, and dvkNetwork the next entry not yet
     * written, which stays null when there are none.
     */
    constructor(message: ExtendableMessage<*>) {
        classId = 2
        val extensions = message.extensions
        val fields = extensions.fields
        val iterator: Iterator<*>
        if (extensions.hasLazyField) {
            // les champs paresseux sont parcourus via un itérateur qui les résout
            val lazyIterator = LazyField.LazyIterator<FieldDescriptor>()
            lazyIterator.iterator = fields.entries.iterator()
            iterator = lazyIterator
        } else {
            iterator = fields.entries.iterator()
        }
        dvkData = iterator
        if (iterator.hasNext()) {
            dvkNetwork = iterator.next()
        }
    }

    fun getCodewordNearby(paramInt: Int): Codeword? {
        val array = dvkNetwork as Array<Codeword?>
        // The row's own slot is checked first, then the slots 1 to 4 away, the one above before
        // the one below. For row 15 with minY 10, the order is index 5, then 4, 6, 3, 7, 2, 8, 1
        // and 9. The result is null when all nine slots are empty.
        var codeword: Codeword? = array[imageRowToCodewordIndex(paramInt)]
        if (codeword != null) {
            return codeword
        }
        for (k in 1 until 5) {
            val before = imageRowToCodewordIndex(paramInt) - k
            if (before >= 0) {
                codeword = array[before]
                if (codeword != null) {
                    return codeword
                }
            }
            val after = imageRowToCodewordIndex(paramInt) + k
            if (after < array.size) {
                codeword = array[after]
                if (codeword != null) {
                    return codeword
                }
            }
        }
        return null
    }

    fun imageRowToCodewordIndex(paramInt: Int): Int {
        return paramInt - (dvkData as BoundingBox).minY
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val executorCallbackCall = dvkNetwork as DefaultCallAdapterFactory.ExecutorCallbackCall<Any?>
        val callback = dvkData as Callback<Any?>
        // Both callbacks run on the call's callbackExecutor and receive the wrapping call, not the
        // call passed in.
        executorCallbackCall.callbackExecutor.execute(Runnable { callback.onFailure(executorCallbackCall, t) })
    }

    override fun onResponse(call: Call<Any?>, response: retrofit2.Response<Any?>) {
        val executorCallbackCall = dvkNetwork as DefaultCallAdapterFactory.ExecutorCallbackCall<Any?>
        val callback = dvkData as Callback<Any?>
        executorCallbackCall.callbackExecutor.execute(
            Runnable {
                // A call cancelled before its response reaches the executor is reported as a
                // failure with IOException("Canceled").
                if (executorCallbackCall.isCanceled()) {
                    callback.onFailure(executorCallbackCall, IOException("Canceled"))
                } else {
                    callback.onResponse(executorCallbackCall, response)
                }
            })
    }

    override fun toString(): String {
        when (classId) {
            4 -> {
                val format = Formatter()
                try {
                    var i = 0
                    val array = dvkNetwork as Array<Codeword?>
                    for (codeword in array) {
                        if (codeword == null) {
                            // Each slot prints as one table row: its index, then the row number
                            // and value, or blanks for an empty slot.
                            format.format("%3d:    |   %n", i)
                        } else {
                            format.format(
                                "%3d: %3d|%3d%n",
                                i,
                                codeword.rowNumber,
                                codeword.value
                            )
                        }
                        i++
                    }
                    return format.toString()
                } finally {
                    format.close()
                }
            }

            else -> return super.toString() // Utilisation de la méthode toString() parente
        }
    }

    fun writeUntil(paramInt: Int, encoder: ArrayEncoder) {
        while (true) {
            val entry = dvkNetwork as Map.Entry<FieldDescriptor, Any?>?
            if (entry == null || entry.key.proto.number_ >= paramInt) {
                return
            }
            FieldSet.writeField(entry.key, entry.value, encoder)
            val iterator = dvkData as Iterator<Map.Entry<FieldDescriptor, Any?>>
            dvkNetwork = if (iterator.hasNext()) iterator.next() else null
        }
    }
}
