/*
 * Holds one of several unrelated roles in one object, chosen by the constructor and tagged by
 * classId: a polynomial over a ModulusGF field (5), a parsed smart-card command with header and
 * body (9), a BitMatrix line walker (4), a protobuf repeated-field accessor (3), a registry
 * builder for Tink constructors and wrappers (2), a Retrofit callback and call adapter, a Play
 * task completion listener, and an app-link matcher. Every role keeps its data in the two untyped
 * fields callback and owner, and each method casts them to the types its role needs. The
 * constructor therefore decides which methods can be called afterwards, and a method of another
 * role fails with ClassCastException at its first cast. Polynomial operations build their results
 * through the (ModulusGF, IntArray) constructor, so every result is normalized again.
 */
package com.mivero.tap2check.common

import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.DefaultCallAdapterFactory
import retrofit2.OkHttpCall
import retrofit2.Response
import retrofit2.Utils
import android.net.Uri
import androidx.compose.ui.node.NodeChain
import androidx.room.util.StringUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.review.internal.zzt
import com.google.crypto.tink.PrimitiveWrapper
import com.google.crypto.tink.internal.PrimitiveConstructor
import com.google.crypto.tink.internal.PrimitiveRegistry
import com.google.crypto.tink.internal.PrimitiveRegistry.PrimitiveConstructorIndex
import com.google.crypto.tink.mac.ChunkedMac
import com.google.protobuf.AbstractMessage
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable.FieldAccessor
import com.google.zxing.NotFoundException
import com.google.zxing.ResultPoint
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.detector.WhiteRectangleDetector
import com.google.zxing.pdf417.decoder.ec.ModulusGF
import com.mivero.iddvk.models.InitDVKResponse
import com.mivero.idnetwork.RequestType
import com.mivero.idnetwork.exceptions.NetworkException
import com.mivero.idnetwork.model.NetworkModel
import com.mivero.idnetwork.model.NetworkRequesterModel
import com.mivero.tap2check.SdkTap2Check
import com.mivero.tap2check.common.TapState
import com.mivero.tap2check.common.command.Header
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.exception.TapError
import com.mivero.tap2check.common.verification.attestation.android.AndroidAttestationData
import com.mivero.tap2check.common.verification.attestation.android.AttestationApplicationId
import com.mivero.tap2check.common.verification.attestation.ios.IOSAttestationData
import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultAuthorizedApps
import fr.quanenix.franceidentite.features.beam.prover.core.implementation.DefaultProverSharingCallback
import fr.quanenix.franceidentite.features.beam.verifier.core.implementation.DefaultVerifier
import fr.quanenix.tap2check_wrapper.proto.T2CDataModelApp
import okhttp3.ConnectionPool
import okhttp3.MultipartBody
import org.json.JSONObject
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.text.Charsets

class MergedHelper : OnCompleteListener<Any?>, FieldAccessor, CallAdapter<Any?, Any?> {
    @JvmField
    val classId: Int

    @JvmField
    var callback: Any? = null

    @JvmField
    var owner: Any? = null

    constructor(classId: Int, owner: Any?, callback: Any?, flag: Boolean) {
        this.classId = classId
        this.owner = owner
        this.callback = callback
    }

    /**
     * The argument order differs from the field order: the first argument goes to callback, the
     * second becomes classId and the third goes to owner.
     */
    constructor(nullCheckedVisitors: Any?, onResponse: Int, nullCheckedVisitors1: Any?) {
        classId = onResponse
        callback = nullCheckedVisitors
        owner = nullCheckedVisitors1
    }

    constructor(
        sessionId: String,
        responseCmd: ArrayList<*>
    ) {
        this.classId = 6
        callback = sessionId
        owner = responseCmd
    }

    // Bit 2 of the mask leaves the byte unset, bit 16 leaves the data unset
    constructor(bytes: ByteArray?, mask: Int) {
        // With neither bit set, callback holds a zero byte and owner the given array; a mask of
        // 0x12 leaves both null.
        classId = 10
        callback = if ((mask and 2) != 0) null else 0.toByte()
        owner = if ((mask and 0x10) != 0) null else bytes
    }

    @Throws(WriterException::class)
    constructor(bytes: ByteArray) {
        // owner is null for input of four bytes or fewer, because buildDispatcher finds no body
        // there; toString then prints the body as null.
        this.classId = 9
        callback = Header(bytes)
        owner = buildDispatcher(bytes)
    }

    constructor(field: ModulusGF, coefficients: IntArray) {
        this.classId = 5
        // An empty array would leave no leading coefficient for degree and isZero, so it is
        // rejected before normalization.
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        callback = field
        owner = normalize(coefficients)
    }

    @Throws(NotFoundException::class)
    constructor(matrix: BitMatrix?) {
        classId = 4
        callback = matrix
        // Building the WhiteRectangleDetector can throw NotFoundException, so construction itself
        // can fail in this role.
        owner = WhiteRectangleDetector(matrix)
    }

    constructor(classId: Int) {
        this.classId = classId
        // For classId 7 both slots stay null; any other id gets two empty maps for
        // registerPrimitiveConstructor and registerPrimitiveWrapper.
        if (classId != 7) {
            callback = HashMap<Any?, Any?>()
            owner = HashMap<Any?, Any?>()
        }
    }

    constructor(registry: PrimitiveRegistry) {
        classId = 2
        // Both maps are copies, so registrations through this instance do not change the registry
        // passed in.
        this.callback = HashMap(registry.primitiveConstructorMap)
        this.owner = HashMap(registry.primitiveWrapperMap)
    }

    constructor(fieldName: String?, messageClass: Class<*>?, builderClass: Class<*>?) {
        classId = 3
        val chain = NodeChain(fieldName, messageClass, builderClass)
        // callback keeps the return type of the method found as outerCoordinator, while owner
        // keeps the whole chain for the accessor methods below.
        callback = (chain.outerCoordinator as Method).returnType
        owner = chain
    }

    /**
     * Returns the polynomial's coefficients, as an [IntArray].
     * Coefficients are given in descending order of degree, and do not include leading zero
     * coefficients.
     *
     * @return coefficients as an [IntArray]
     */
    private val coefficients: IntArray
        get() {
            return owner as IntArray
        }

    val degree: Int
        /**
         * @return degree of this polynomial
         */
        get() {
            // Because normalize strips leading zeros, size - 1 is the true degree; the zero
            // polynomial [0] has degree 0.
            return coefficients.size - 1
        }

    /**
     * @return `true` iff this polynomial is the monomial "0"
     */
    val isZero: Boolean
        get() {
            // Checking the first entry is enough because normalization leaves a leading zero only
            // in the single-entry array [0].
            return coefficients[0] == 0
        }

    /**
     * @param degree `0 <= degree < getDegree()`
     * @return coefficient of x^degree term in this polynomial
     */
    fun getCoefficient(degree: Int): Int {
        // Coefficients run from highest degree down, so degree 0 is the last entry: for [3, 5],
        // meaning 3x + 5, getCoefficient(0) is 5 and getCoefficient(1) is 3.
        return coefficients[coefficients.size - 1 - degree]
    }

    /**
     * @return evaluation of this polynomial at a given point
     */
    fun evaluateAt(a: Int): Int {
        if (a == 0) {
            // Just return the x^0 coefficient
            return getCoefficient(0)
        }
        val field = callback as ModulusGF
        if (a == 1) {
            // Just the sum of the coefficients
            var result = 0
            for (coefficient in coefficients) {
                result = field.add(result, coefficient)
            }
            return result
        }
        // Horner's rule, one field multiply and one field add per coefficient: for [3, 5] at a = 2
        // it computes 3·2 + 5 = 11, reduced in the field.
        var result = coefficients[0]
        for (i in 1 until coefficients.size) {
            result = field.add(field.multiply(a, result), coefficients[i])
        }
        return result
    }

    fun add(other: MergedHelper): MergedHelper {
        val field = callback as ModulusGF
        require(field == other.callback) { "ModulusPolys do not have same ModulusGF field" }
        // Returning an operand unchanged shares its coefficient array with the result instead of
        // copying it.
        if (isZero) {
            return other
        }
        if (other.isZero) {
            return this
        }

        var smallerCoefficients = coefficients
        var largerCoefficients = other.coefficients
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }
        val sumDiff = IntArray(largerCoefficients.size)
        // Example: [1, 2, 3] plus [4, 5] gives lengthDiff 1, copies the 1, then adds 2+4 and 3+5
        // in the field, giving [1, 6, 8].
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        // Copy high-order terms
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)
        for (i in lengthDiff until largerCoefficients.size) {
            sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i])
        }
        // The constructor normalizes the sum, so leading terms that cancel lower the degree.
        return MergedHelper(field, sumDiff)
    }

    fun subtract(other: MergedHelper): MergedHelper {
        val field = callback as ModulusGF
        require(field == other.callback) { "ModulusPolys do not have same ModulusGF field" }
        if (other.isZero) {
            return this
        }
        val otherField = other.callback as ModulusGF
        val otherCoefficients = other.coefficients
        val negative = IntArray(otherCoefficients.size)
        // Negate each coefficient modulo 929
        for (i in otherCoefficients.indices) {
            // A zero coefficient stays 0 thanks to the final % 929 and 5 becomes 924; adding this
            // negated copy then performs the subtraction.
            negative[i] = (929 - otherCoefficients[i]) % 929
        }
        return add(MergedHelper(otherField, negative))
    }

    fun multiply(other: MergedHelper): MergedHelper {
        val field = callback as ModulusGF
        require(field == other.callback) { "ModulusPolys do not have same ModulusGF field" }
        // A zero factor returns the field's zero value without building a product array.
        if (isZero || other.isZero) {
            return field.zero
        }
        val aCoefficients = coefficients
        val aLength = aCoefficients.size
        val bCoefficients = other.coefficients
        val bLength = bCoefficients.size
        // Degrees add, so the product has aLength + bLength - 1 entries, and entry i + j collects
        // every pair of positions summing to it: [1, 1] times [1, 1] gives [1, 2, 1].
        val product = IntArray(aLength + bLength - 1)
        for (i in 0 until aLength) {
            val coeffA = aCoefficients[i]
            for (j in 0 until bLength) {
                product[i + j] = field.add(product[i + j], field.multiply(coeffA, bCoefficients[j]))
            }
        }
        return MergedHelper(field, product)
    }

    fun multiply(scalar: Int): MergedHelper {
        val field = callback as ModulusGF
        // Scalar 0 gives the field's zero and scalar 1 returns this same instance; other scalars
        // multiply every coefficient in the field.
        if (scalar == 0) {
            return field.zero
        }
        if (scalar == 1) {
            return this
        }
        val size = coefficients.size
        val product = IntArray(size)
        for (i in 0 until size) {
            product[i] = field.multiply(coefficients[i], scalar)
        }
        return MergedHelper(field, product)
    }

    fun callFailure(e: Throwable?) {
        // Exceptions from the Callback are caught: throwIfFatal rethrows the ones it treats as
        // fatal and the rest are only printed, so they do not reach the caller.
        try {
            (callback as Callback<Any?>).onFailure(owner as OkHttpCall<Any?>, e)
        } catch (t: Throwable) {
            Utils.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    private fun normalize(coefficients: IntArray): IntArray {
        val coefficientsLength = coefficients.size
        // Only arrays longer than one that start with zero are trimmed: [0, 0, 3, 5] skips to
        // index 2 and returns [3, 5], while other input is kept as the same array, not a copy.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            var firstNonZero = 1
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            // An all-zero input such as [0, 0] collapses to the single zero coefficient [0].
            if (firstNonZero == coefficientsLength) {
                return mutableListOf(0).toIntArray()
            }
            val trimmed = IntArray(coefficientsLength - firstNonZero)
            System.arraycopy(
                coefficients,
                firstNonZero,
                trimmed,
                0,
                trimmed.size
            )
            return trimmed
        }
        return coefficients
    }

    /**
     * Splits a command APDU after its four header bytes: runningSyncCalls gets everything after
     * the header, executorServiceOrNull the data length as four big-endian bytes, readyAsyncCalls
     * the data field and runningAsyncCalls the expected response length, also as four big-endian
     * bytes.
     */
    private fun buildDispatcher(signature: ByteArray): Dispatcher? {
        if (signature.size <= 4) return null
        val dispatcher = Dispatcher()
        dispatcher.runningSyncCalls = signature.slice(4 until signature.size).toByteArray()
        if (signature.size < 5) {
            dispatcher.executorServiceOrNull = null
            dispatcher.readyAsyncCalls = null
            dispatcher.runningAsyncCalls = null
        } else {
            var received = ByteArray(0)
            // Size of data takes 1 or 3 bytes
            val lengthData = ByteArray(4)
            val lengthBytes = ByteArray(4)
            val firstLengthByte = signature[4]
            val shortLength = firstLengthByte.toInt() and 0xFF
            // Short form, where a non-zero byte 4 followed by more bytes is the data length; for
            // 00 A4 04 00 02 3F 00 01 the length is 2, the data is 3F 00 and the trailing 01 is
            // the expected length.
            if (shortLength != 0 && signature.size > 5) {
                lengthData[1] = 0
                lengthData[2] = 0
                lengthData[3] = firstLengthByte
                received = signature.sliceArray(5 until shortLength + 5)
                if (signature.size > shortLength + 5) {
                    lengthBytes[1] = 0
                    lengthBytes[2] = 0
                    lengthBytes[3] = signature[signature.size - 1]
                }
            } else if (signature.size == 5) {
                if (shortLength == 0) {
                    lengthBytes[1] = 0
                    lengthBytes[2] = 1
                    lengthBytes[3] = 0
                } else {
                    lengthBytes[3] = firstLengthByte
                }
            } else if (signature.size == 7) {
                lengthBytes[1] = signature[signature.size - 3]
                lengthBytes[2] = signature[signature.size - 2]
                lengthBytes[3] = signature[signature.size - 1]
            } else {
                // Extended data length, where byte 4 is zero and bytes 5 and 6 hold the length;
                // any bytes after the data give a three-byte expected length.
                lengthData[1] = firstLengthByte
                lengthData[2] = signature[5]
                lengthData[3] = signature[6]
                // ByteBuffer reads big-endian by default, so 00 00 01 00 is 256 and the data runs
                // from index 7 up to 263.
                val dataEnd = ByteBuffer.wrap(lengthData).int + 7
                received = signature.sliceArray(7 until dataEnd)
                if (signature.size > dataEnd) {
                    lengthBytes[1] = signature[signature.size - 3]
                    lengthBytes[2] = signature[signature.size - 2]
                    lengthBytes[3] = signature[signature.size - 1]
                }
            }
            dispatcher.executorServiceOrNull = lengthData
            dispatcher.readyAsyncCalls = received
            dispatcher.runningAsyncCalls = lengthBytes
        }
        return dispatcher
    }

    /**
     * A ResultPoint is "valid", if it is inside the matrix
     */
    fun isValid(point: ResultPoint): Boolean {
        return (point.x >= 0 && point.x <= (callback as BitMatrix).width - 1 && point.y > 0
                && point.y <= (callback as BitMatrix).height - 1)
    }

    /**
     * Parsing through the OkHttpCall comes first; if it throws, the error goes to callFailure and
     * the Callback's onResponse is never called.
     */
    fun onResponse(response: okhttp3.Response?) {
        val call = owner as OkHttpCall<Any?>
        val parsedResponse: Response<Any?> =
            try {
                call.parseResponse(response)
            } catch (e: Throwable) {
                Utils.throwIfFatal(e)
                callFailure(e)
                return
            }

        try {
            (callback as Callback<Any?>).onResponse(call, parsedResponse)
        } catch (t: Throwable) {
            // Exceptions from the Callback's onResponse get the same handling as in callFailure:
            // fatal ones are rethrown, others printed.
            Utils.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    override fun responseType(): Type? {
        // In the call-adapter role callback holds the response body Type that Retrofit asks for.
        return callback as Type?
    }

    override fun adapt(call: OkHttpCall<Any?>?): Any? {
        // With an Executor in owner the call is wrapped so its callbacks go through that executor;
        // with null the call is returned as is.
        val executor: Executor? = owner as Executor?
        return if (executor != null) DefaultCallAdapterFactory.ExecutorCallbackCall(executor, call) else call
    }

    override fun onComplete(task: Task<Any?>) {
        // Runs when the task completes, whatever its result, and removes owner from the service's
        // zzf collection while holding the monitor of zzg.
        val service = callback as zzt
        val source = owner as TaskCompletionSource<*>
        synchronized(service.zzg) {
            service.zzf.remove(source)
        }
    }

    override fun getBuilder(builder: GeneratedMessageV3.Builder<*>?): AbstractMessage.Builder<*> {
        // The builder methods always throw, because this accessor serves repeated fields of a
        // non-message element type.
        throw UnsupportedOperationException(
            "getFieldBuilder() called on a non-Message type."
        )
    }

    override fun newBuilder(): AbstractMessage.Builder<*> {
        throw UnsupportedOperationException(
            "newBuilderForField() called on a non-Message type."
        )
    }

    override fun has(message: GeneratedMessageV3?): Boolean {
        // A repeated field has no presence check, so has() throws for both messages and builders.
        throw UnsupportedOperationException("hasField() called on a repeated field.")
    }

    override fun get(message: GeneratedMessageV3?): Any? {
        // Reads the whole list by invoking, through reflection, the Method kept as layoutNode on
        // the message.
        return GeneratedMessageV3.invokeOrDie((owner as NodeChain).layoutNode as Method, message)
    }

    override fun has(builder: GeneratedMessageV3.Builder<*>?): Boolean {
        throw UnsupportedOperationException("hasField() called on a repeated field.")
    }

    override fun get(builder: GeneratedMessageV3.Builder<*>?): Any? {
        // Same read on a builder, through the Method kept as innerCoordinator.
        return GeneratedMessageV3.invokeOrDie((owner as NodeChain).innerCoordinator as Method, builder)
    }

    override fun set(
        builder: GeneratedMessageV3.Builder<*>?,
        value: Any?
    ) {
        // Clear the field, then add every element again
        GeneratedMessageV3.invokeOrDie((owner as NodeChain).cachedDiffer as Method, builder)
        // value must be a List; otherwise the cast throws after the field has already been
        // cleared.
        for (element in value as List<*>) {
            addRepeated(builder, element)
        }
    }

    override fun addRepeated(builder: GeneratedMessageV3.Builder<*>?, value: Any?) {
        // Appends one element by invoking the Method kept as head with the builder and the value.
        GeneratedMessageV3.invokeOrDie((owner as NodeChain).head as Method, builder, value)
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(
        constructor: PrimitiveConstructor<*, *>
    ) {
        // Constructors are keyed on the pair of key class and primitive class, so each pair has
        // one slot.
        val index =
            PrimitiveConstructorIndex(constructor.keyClass, constructor.primitiveClass)
        val constructors = callback as HashMap<Any?, Any?>
        if (constructors.containsKey(index)) {
            val preexisting = constructors[index] as PrimitiveConstructor<*, *>
            // Registering an equal constructor again does nothing; a different object for an
            // existing pair is refused with GeneralSecurityException, with equality checked in
            // both directions.
            if (preexisting != constructor || constructor != preexisting) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                            + index)
            }
        } else {
            constructors[index] = constructor
        }
    }

    fun registerPrimitiveWrapper(
        wrapper: PrimitiveWrapper<*, *>?
    ) {
        // Wrappers live in owner, keyed by their primitive class; a null wrapper is rejected
        // before any lookup.
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val inputClass: Class<*> = wrapper.primitiveClass
        val wrappers = owner as HashMap<Any?, Any?>
        if (wrappers.containsKey(inputClass)) {
            val preexisting = wrappers[inputClass] as PrimitiveWrapper<*, *>
            // Same rule as for constructors: an equal wrapper is accepted silently, a non-equal
            // one for the same class throws.
            if (preexisting != wrapper || wrapper != preexisting) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class"
                            + " object for already existing object of type" + inputClass)
            }
        } else {
            wrappers[inputClass] = wrapper
        }
    }

    override fun toString(): String {
        return when (classId) {
            5 -> {
                // Example: [3, 1, 0] prints as "3x^2 + x": zero terms are skipped, a coefficient
                // of 1 is printed only at degree 0, and " + " goes only between terms.
                val result = StringBuilder(8 * degree)
                var degree = this.degree

                while (degree >= 0) {
                    var coefficient = getCoefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ")
                            coefficient = -coefficient
                        } else {
                            if (result.isNotEmpty()) {
                                result.append(" + ")
                            }
                        }

                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient)
                        }

                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(degree)
                            }
                        }
                    }
                    --degree
                }

                result.toString()
            }
            9 -> {
                // Prints CLA, INS, P1 and P2 as a byte list, then the whole parsed body, or null
                // when the command had no body.
                val header = callback as Header
                val dispatcher = owner as Dispatcher?
                "Command(header=" +
                        byteArrayOf(header.cla, header.ins, header.p1, header.p2).contentToString() +
                        ", body=" + dispatcher?.toByteArray().contentToString() + ")"
            }
            else -> super.toString()
        }
    }

    fun matches(uri: String): Boolean {
        val uri = Uri.parse(uri)
        // The first host equal to the URI's host decides, and the path must then equal callback
        // exactly; if no host matches the result is false.
        for (h in (owner as DefaultEnvironment).appLinkHosts) {
            if (uri.host == h) {
                return uri.path == callback as String?
            }
        }
        return false
    }

    fun transitionsBetween(from: ResultPoint, to: ResultPoint): Int {
        // Float coordinates are truncated to Int and the end y is clamped to the last row, so a
        // target below the matrix is walked only to its bottom edge.
        var fromX = from.x.toInt()
        var fromY = from.y.toInt()
        var toX = to.x.toInt()
        val matrix = callback as BitMatrix
        var toY = Math.min(matrix.height - 1, to.y.toInt())
        // For steep lines x and y swap roles, so the loop always advances one unit along the
        // longer axis; the matrix reads swap them back.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        if (steep) {
            var temp = fromX
            fromX = fromY
            fromY = temp
            temp = toX
            toX = toY
            toY = temp
        }

        val dx = Math.abs(toX - fromX)
        val dy = Math.abs(toY - fromY)
        // Bresenham error term: it starts at -dx/2, grows by dy each step, and a y step is taken
        // whenever it turns positive.
        var error = -dx / 2
        val ystep = if (fromY < toY) 1 else -1
        val xstep = if (fromX < toX) 1 else -1

        // Walk the line and count every change of color
        var transitions = 0
        // The color at the start point is the reference, so the first pixel read in the loop never
        // counts as a transition.
        var inBlack = matrix.get(if (steep) fromY else fromX, if (steep) fromX else fromY)
        var x = fromX
        var y = fromY
        while (x != toX) {
            val isBlack = matrix.get(if (steep) y else x, if (steep) x else y)
            if (isBlack != inBlack) {
                transitions++
                inBlack = isBlack
            }
            error += dy
            if (error > 0) {
                // The walk stops early once y has reached toY and would have to step past it.
                if (y == toY) {
                    return transitions
                }
                y += ystep
                error -= dx
            }
            x += xstep
        }
        // The end pixel itself is never read, because the loop stops as x reaches toX.
        return transitions
    }

    companion object {
        /**
         * Shifts [a] towards [b] by one part in `toWhite + 1` of their distance
         */
        @JvmStatic
        fun shiftPoint(a: ResultPoint, b: ResultPoint, toWhite: Int): ResultPoint {
            // Example: a = (0, 0), b = (10, 20) and toWhite = 4 move a fifth of the way, giving
            // (2, 4).
            return ResultPoint(a.x + (b.x - a.x) / (toWhite + 1), a.y + (b.y - a.y) / (toWhite + 1))
        }

        @JvmStatic
        fun moveAway(point: ResultPoint, fromX: Float, fromY: Float): ResultPoint {
            var x = point.x
            var y = point.y

            // Each axis moves one unit further from (fromX, fromY), and ties move in the positive
            // direction: (5, 5) moved away from (10, 2) becomes (4, 6).
            x = if (x < fromX) x - 1.0f else x + 1.0f
            y = if (y < fromY) y - 1.0f else y + 1.0f

            return ResultPoint(x, y)
        }
    }
}
