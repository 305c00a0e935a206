package fr.quanenix.franceidentite.features.main.ui

import android.animation.TimeInterpolator
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Path
import android.os.CancellationSignal
import android.util.Log
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.core.graphics.`PathParser$PathDataNode`
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.core.widget.`NestedScrollView$OnScrollChangeListener`
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.`FontRequestEmojiCompatConfig$FontRequestMetadataLoader`
import androidx.navigation.`NavController$handleDeepLink$2`
import androidx.room.`CoroutinesRoom$Companion$execute$2`
import androidx.room.`CoroutinesRoom$Companion$execute$4$job$1`
import androidx.room.RoomDatabase
import androidx.room.TransactionElement

import com.mivero.idsec.IDCardReaderExtKt
import com.mivero.idutils.UtilsKt


import java.util.concurrent.Callable
import java.util.regex.Pattern

import kotlin.ResultKt
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.JobKt


import okio.`AsyncTimeout$Companion`



abstract class Logger : `NestedScrollView$OnScrollChangeListener` {

    companion object {
        @JvmField
        var _refresh: ImageVector? = null

        /**
         * Levels at or above this value are enabled for every tag. Lower levels are enabled only
         * when Log.isLoggable allows the tag, so with 3, Log.VERBOSE (2) depends on the tag.
         */
        @Suppress("MagicNumber")
        @JvmField
        var sMinLogLevel = 3 // Default Log.DEBUG

        /**
         * Runs a Room callable either inline or on a dispatcher. Returns its result, or
         * COROUTINE_SUSPENDED while it is pending.
         */
        @JvmStatic
        fun execute(database: RoomDatabase, callable: Callable<*>, continuation: ContinuationImpl): Any? {
            val result: Any?
            if (database.isOpenInternal && database.openHelper.writableDatabase.inTransaction()) {
                result = callable.call()
            } else {
                // Inside a Room transaction the context carries a TransactionElement. Reusing its
                // dispatcher keeps the work on the thread that owns the transaction.
                val element = continuation.context.get(TransactionElement.Key) as TransactionElement?
                result = JobKt.withContext(
                    element?.transactionDispatcher ?: UtilsKt.getTransactionDispatcher(database),
                    `CoroutinesRoom$Companion$execute$2`(callable, null),
                    continuation,
                )
            }
            return result
        }

        @JvmStatic
        @Throws(Exception::class)
        fun execute(
            database: RoomDatabase,
            inTransaction: Boolean,
            signal: CancellationSignal?,
            callable: Callable<*>,
            continuation: ContinuationImpl,
        ): Any? {
            // This is the same inline rule as the overload above: an open transaction on the
            // writable database runs the callable directly and ignores inTransaction and signal.
            if (database.isOpenInternal && database.openHelper.writableDatabase.inTransaction()) {
                return callable.call()
            }
            val element = continuation.context.get(TransactionElement.Key) as TransactionElement?
            val interceptor: ContinuationInterceptor = element?.transactionDispatcher
                ?: if (inTransaction) UtilsKt.getTransactionDispatcher(database) else UtilsKt.getQueryDispatcher(database)
            val cancellable = CancellableContinuationImpl(1, `AsyncTimeout$Companion`.intercepted(continuation))
            // initCancellability attaches the continuation to the caller's Job, so cancelling the
            // caller triggers the handler registered below.
            cancellable.initCancellability()
            // The job is launched in GlobalScope, so it is not a child of the caller. Cancellation
            // reaches it only through the handler registered below.
            val job = JobKt.`launch$default`(
                GlobalScope.INSTANCE,
                interceptor,
                `CoroutinesRoom$Companion$execute$4$job$1`(callable, cancellable, null),
                2,
            )
            // Cancels the query when the coroutine is cancelled
            cancellable.invokeOnCancellation(`NavController$handleDeepLink$2`(signal, 19, job))
            // Returns COROUTINE_SUSPENDED until cancellable is resumed with the callable's
            // outcome.
            return cancellable.getResult()
        }

        /** Packs the x and y radii into a single value. */
        @JvmStatic
        fun CornerRadius(x: Float, y: Float): Long {
            // x fills the high 32 bits and y the low 32 bits. Example: x = 1f (0x3F800000) and y =
            // 0f give 0x3F80000000000000.
            val high = x.toRawBits().toLong()
            // The mask is needed because toLong sign-extends. For a negative y such as -1f (raw
            // 0xBF800000), the upper 32 bits would be all ones and overwrite x.
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun Density(context: Context): DensityWithConverter {
            // forScale may return null for a scale it has no converter for. A linear converter is
            // used then.
            val fontScale = context.resources.configuration.fontScale
            return DensityWithConverter(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale),
            )
        }

        @Suppress("MagicNumber")
        @JvmStatic
        fun calculateContrastRatio_nb2GgbA(
            alpha: Float,
            backgroundColor: Long,
            dialogColor: Long,
            surfaceBackgroundColor: Long,
        ): Float {
            // Apply the alpha, then composite over the surface background
            val colorWithAlpha = ColorKt.compositeOver__OWjLjI(
                Color.`copy_wmQWz5c$default`(backgroundColor, alpha),
                surfaceBackgroundColor,
            )
            // Calculate the contrast ratio of the dialog color over the resulting background
            val contentLuminance = ColorKt.luminance_8_81llA(ColorKt.compositeOver__OWjLjI(dialogColor, colorWithAlpha)) + 0.05f
            val backgroundLuminance = ColorKt.luminance_8_81llA(colorWithAlpha) + 0.05f
            // Using max over min makes the order of the two colours irrelevant, so the result is
            // never below 1.
            return max(contentLuminance, backgroundLuminance) / min(contentLuminance, backgroundLuminance)
        }

        /**
         * Resolves an @interpolator theme attribute.
         *
         * Also supports defining custom cubic-bezier or path easing in a String.
         *
         * Supported formats are:
         * `cubic-bezier(controlX1,controlY1,controlX2,controlY2)`
         * `path(pathData)`
         */
        @JvmStatic
        fun resolveThemeInterpolator(
            context: Context,
            attrRes: Int,
            defaultInterpolator: Interpolator?,
        ): TimeInterpolator? {
            val easingValue = TypedValue()
            // If the easing attribute isn't set, return the default easing provided.
            if (!context.theme.resolveAttribute(attrRes, easingValue, true)) {
                return defaultInterpolator
            }

            // A resolved @interpolator reference also arrives as a string, namely its file name
            // with resourceId set. Any other value type throws.
            if (easingValue.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator"
                        .plus(" attributes or a string for ?attr/motionEasing* attributes.")
                )
            }

            // Try to load easing from a custom curve defined in a String. If we fail fallback to
            // loading using an interpolator resource since there is no curve defined in a String.
            val stringEasing = "${easingValue.string}"
            // Anything not in the cubic-bezier(...) or path(...) form is loaded as an interpolator
            // resource.
            if (!isLegacyEasingType(stringEasing, "cubic-bezier") && !isLegacyEasingType(stringEasing, "path")) {
                return AnimationUtils.loadInterpolator(context, easingValue.resourceId)
            }

            // Return the interpolator loaded as a cubic-bezier.
            if (isLegacyEasingType(stringEasing, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", and the final ")" is dropped. Example:
                // "cubic-bezier(0.4,0,0.2,1)" splits into "0.4", "0", "0.2" and "1".
                val subEasing =
                    Pattern.compile(",").split(stringEasing.substring(13, stringEasing.length - 1))
                // Any count other than four throws. Example: "cubic-bezier(0,0,1)" reports 3.
                if (subEasing.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier"
                            .plus(
                                " curve format; instead got: ${subEasing.size}"
                            )
                    )
                }
                val x1 = getLegacyControlPoint(subEasing, 0)
                val y1 = getLegacyControlPoint(subEasing, 1)
                val x2 = getLegacyControlPoint(subEasing, 2)
                val y2 = getLegacyControlPoint(subEasing, 3)
                return PathInterpolator(x1, y1, x2, y2)
            }
            // Return the interpolator loaded as a path.
            if (isLegacyEasingType(stringEasing, "path")) {
                // Make sure to pass only the path data to be parsed.
                return PathInterpolator(
                    createPathFromPathData(stringEasing.substring(5, stringEasing.length - 1))
                )
            }
            // If the easing attribute is neither cubic-bezier or path throw an exception.
            throw IllegalArgumentException("Invalid motion easing type: $stringEasing")
        }

        /**
         * Requires both the "type(" prefix and a closing ")". Callers cut the prefix length from
         * the front and one character from the end: 13 for "cubic-bezier(" and 5 for "path(".
         */
        @JvmStatic
        fun isLegacyEasingType(value: String, type: String): Boolean {
            return value.startsWith("$type(") && value.endsWith(")")
        }

        /**
         * Gets a `FloatRange`<0 to 1> to be used as a control point for a cubic-bezier curve.
         */
        @JvmStatic
        fun getLegacyControlPoint(array: Array<String>, index: Int): Float {
            // toFloat throws NumberFormatException on non-numeric text. Both 0 and 1 are accepted,
            // and the y values are held to the same range.
            val point = array[index].toFloat()
            if (point < 0 || point > 1) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $point"
                )
            }
            return point
        }

        /** Resolves a @integer theme attribute and default fallback duration if the attribute is not set. */
        @JvmStatic
        fun resolveThemeDuration(
            context: Context,
            attrRes: Int,
            defaultDuration: Int,
        ): Int {
            val durationValue = UtilsKt.resolve(context, attrRes)
            // Only decimal integers are used. A null result, a hex integer or any other type falls
            // back to defaultDuration.
            return if (durationValue != null && durationValue.type == TypedValue.TYPE_INT_DEC) {
                durationValue.data
            } else {
                defaultDuration
            }
        }

        /**
         * Tests whether [level] is greater than or equal to [sMinLogLevel]
         * or [tag] is loggable in the given [level]. These values are defined in [android.util.Log] class.
         */
        @JvmStatic
        fun isLogLevelEnabled(
            level: Int,
            tag: String,
        ): Boolean = sMinLogLevel <= level || Log.isLoggable(tag, level)

        /**
         * Create a [FontRequestEmojiCompatConfig] to be used to configure [EmojiCompat] library on app
         * start. If there are no font provider installed on the device, `null` is returned.
         *
         * @param context The [Context] that will be used to access application's resources.
         * @return The [FontRequestEmojiCompatConfig] if font provider configured on the device or null.
         */
        @JvmStatic
        fun create(context: Context): FontRequestEmojiCompatConfig? {
            val pm = context.packageManager
            Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider")

            val emojiQuery = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Get all emoji providers from package manager.
            val resolveInfos = pm.queryIntentContentProviders(emojiQuery, 0)

            var providerInfo: ProviderInfo? = null
            // Look for the system installed emoji provider.
            for (resolveInfo in resolveInfos) {
                val info = resolveInfo.providerInfo ?: continue

                val applicationInfo = info.applicationInfo
                if (applicationInfo?.flags?.and(ApplicationInfo.FLAG_SYSTEM) == 1) {
                    providerInfo = info
                    break
                }
            }

            // Create a FontRequest from the information retrieved from system.
            var request: FontRequest? = null
            if (providerInfo != null) {
                try {
                    val providerAuthority = providerInfo.authority
                    val providerPackage = providerInfo.packageName
                    // The provider's signing certificates go into the FontRequest, so the font is
                    // fetched only from a provider signed with them.
                    val packageInfo = pm.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES)
                    val signatures = mutableListOf<ByteArray>()
                    for (signature in packageInfo.signatures!!) {
                        signatures.add(signature.toByteArray())
                    }
                    request =
                        FontRequest(
                            providerAuthority,
                            providerPackage,
                            "emojicompat-emoji-font", listOf(signatures))
                } catch (e: PackageManager.NameNotFoundException) {
                    // This shouldn't happen but if it did continue.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                }
            }

            return if (request != null) {
                FontRequestEmojiCompatConfig(`FontRequestEmojiCompatConfig$FontRequestMetadataLoader`(context, request))
            } else null
        }

        /**
         * Parse a [String] of the format of SVG path data into a [android.graphics.Path].
         *
         * @return the parsed [android.graphics.Path].
         * @throws RuntimeException if there is an error in the given path information.
         */
        @JvmStatic
        fun createPathFromPathData(pathData: String): Path {
            val path = Path()
            val nodes = createNodesFromPathData(pathData)
            // Errors from nodesToPath are rethrown with the whole path data in the message. Number
            // errors from parsing are raised before this try.
            try {
                `PathParser$PathDataNode`.nodesToPath(nodes, path)
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }
            return path
        }

        /**
         * Parse a [String] of the format of SVG path data into a path data node array.
         */
        @Suppress("MagicNumber")
        @JvmStatic
        fun createNodesFromPathData(pathData: String): Array<`PathParser$PathDataNode`> {
            // Splits at command letters. Example: for "M1,2L3,4Z" the loop adds "M1,2" and "L3,4",
            // and the check after the loop adds the trailing "Z".
            val list: MutableList<`PathParser$PathDataNode`> = ArrayList()
            var start = 0
            // end starts at 1 so that the command letter at index 0 is not found as the next
            // start.
            var end = 1

            while (end < pathData.length) {
                end = nextStart(pathData, end)
                // trim removes surrounding whitespace and control characters, so a segment of only
                // spaces is dropped.
                val s = pathData.substring(start, end).trim { it <= ' ' }
                if (s.isNotEmpty()) {
                    val `val` = getFloats(s)
                    addNode(list, s[0], `val`)
                }
                start = end
                end++
            }
            // A one-character command at the very end is left over by the loop and is added with
            // no numbers. An empty string yields an empty array, and a lone "Z" yields one node.
            if (end - start == 1 && start < pathData.length) {
                addNode(list, pathData[start], FloatArray(0))
            }
            return list.toTypedArray()
        }

        private fun addNode(list: MutableList<`PathParser$PathDataNode`>, cmd: Char, `val`: FloatArray) {
            list.add(`PathParser$PathDataNode`(cmd, `val`))
        }

        /**
         * Parses the numbers that follow a command letter. s starts with the command, so parsing
         * begins at index 1. Example: "M1-2.5.5" gives [1.0, -2.5, 0.5].
         */
        private fun getFloats(s: String): FloatArray {
            // Close commands carry no numbers.
            if (s[0] == 'z' || s[0] == 'Z') return FloatArray(0)
            return try {
                // Each number takes at least one character, so s.length is an upper bound on the
                // count. copyOfRange trims the array to count afterwards.
                val results = FloatArray(s.length)
                var count = 0
                var startPosition = 1
                var endPosition: Int

                val result = ExtractFloatResult()
                val totalLength = s.length

                // The startPosition should always be the first character of the
                // current number, and endPosition is the character after the current
                // number.
                while (startPosition < totalLength) {
                    extract(s, startPosition, result)
                    endPosition = result.mEndPosition

                    // Consecutive separators such as ", " give an empty span, which is skipped.
                    if (startPosition < endPosition) {
                        results[count++] = s.substring(startPosition, endPosition).toFloat()
                    }

                    startPosition =
                        if (result.mEndWithNegOrDot) {
                            // Keep the '-' or '.' sign with next number.
                            endPosition
                        } else {
                            // A space or comma that ended the number is stepped over.
                            endPosition + 1
                        }
                }
                copyOfRange(results, count)
            } catch (e: NumberFormatException) {
                // A malformed number is reported as a RuntimeException that names the whole
                // segment.
                throw RuntimeException("error in parsing \"$s\"", e)
            }
        }

        /**
         * Make a deep copy of the path node array. Each node in the array will be
         * duplicated by calling the `PathDataNode(PathDataNode)` constructor.
         *
         * @param source The path node array that will be deep copied
         * @return the deep copied path node array
         */
        @JvmStatic
        fun deepCopyNodes(source: Array<`PathParser$PathDataNode`>): Array<`PathParser$PathDataNode`> {
            // Each node goes through the copy constructor, and the array itself is new.
            return Array(source.size) { i -> `PathParser$PathDataNode`(source[i]) }
        }

        /**
         * Returns a new array of length end that holds the first values of original. When end
         * exceeds the source length, the rest stays 0. Example: ([1,2,3], 2) gives [1,2], and
         * ([1], 3) gives [1,0,0].
         */
        @JvmStatic
        fun copyOfRange(original: FloatArray, end: Int): FloatArray {
            // A negative end throws IllegalArgumentException.
            if (end < 0) {
                throw IllegalArgumentException()
            }
            val originalLength = original.size
            if (originalLength < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val resultLength = min(end, originalLength)
            val result = FloatArray(end)
            System.arraycopy(original, 0, result, 0, resultLength)
            return result
        }

        private class ExtractFloatResult {
            // We need to return the position of the next separator and whether the
            // next float starts with a '-' or a '.'.
            var mEndPosition: Int = 0
            var mEndWithNegOrDot: Boolean = false
        }

        /**
         * Calculate the position of the next comma or space or negative sign
         *
         * @param s the string to search
         * @param start the position to start searching
         * @param result the result of the extraction, including the position of the the starting position
         * of next number, whether it is ending with a '-'.
         */
        @Suppress("MagicNumber")
        private fun extract(s: String, start: Int, result: ExtractFloatResult) {
            // Now looking for ' ', ',', '.' or '-' from the start.
            var currentIndex = start
            var endWithNegOrDot = false
            // A first '.' belongs to the current number. A second one starts the next number, so
            // "2.5.5" reads as 2.5 and .5.
            var secondDot = false
            var isExponential = false
            while (currentIndex < s.length) {
                // isExponential holds only for the character right after 'e' or 'E'. So "1e-3"
                // stays one number, while "1-3" splits into 1 and -3.
                val isPrevExponential = isExponential
                isExponential = false
                val currentChar = s[currentIndex]
                when (currentChar) {
                    ' ',
                    ',' -> {
                        break
                    }
                    '-' -> {
                        // The negative sign following a 'e' or 'E' is not a separator.
                        if (currentIndex != start && !isPrevExponential) {
                            endWithNegOrDot = true
                            break
                        }
                    }
                    '.' ->
                        if (!secondDot) {
                            secondDot = true
                        } else { // This is the second dot, and it is considered as a separator.
                            endWithNegOrDot = true
                            break
                        }
                    'e',
                    'E' -> {
                        isExponential = true
                    }
                }
                ++currentIndex
            }
            // When no separator is found, the end is s.length.
            result.mEndPosition = currentIndex
            result.mEndWithNegOrDot = endWithNegOrDot
        }

        /**
         * Calculate the position of the next command, which is any letter other than an exponent marker.
         *
         * @param s the string containing a command and list of floats
         * @param startPos the position to start searching
         * @return the position of the next command or the end of the string
         */
        @Suppress("MagicNumber")
        private fun nextStart(s: String, startPos: Int): Int {
            var currentIndex = startPos
            var currentChar: Char
            while (currentIndex < s.length) {
                currentChar = s[currentIndex]
                // 'e' and 'E' are excluded because they are exponent markers inside numbers. "1e5"
                // is therefore not split there, and these letters are never treated as commands.
                if ((currentChar in 'A'..'Z' || currentChar in 'a'..'z') && currentChar != 'e' && currentChar != 'E') {
                    return currentIndex
                }
                ++currentIndex
            }
            return currentIndex
        }

        @JvmStatic
        fun equals_impl0(value: Int, other: Int): Boolean = value == other

        @Suppress("MagicNumber")
        @JvmStatic
        fun finalConstraints_tfFHcEY(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            // Width stays bounded only when the incoming max width is bounded and either softWrap
            // is set or overflow equals 2. Otherwise it is unbounded.
            var maxWidth = if ((softWrap || IDCardReaderExtKt.equals_impl0(overflow, 2)) &&
                Constraints.getHasBoundedWidth_impl(constraints)
            ) {
                Constraints.getMaxWidth_impl(constraints)
            } else {
                Int.MAX_VALUE
            }
            // When min and max widths differ, the width shrinks to the text: the intrinsic width
            // is rounded up and clamped into [minWidth, maxWidth]. Example: min 0, max 300 and
            // intrinsic 120.4 give 121.
            if (Constraints.getMinWidth_impl(constraints) != maxWidth) {
                maxWidth = ResultKt.coerceIn(
                    BasicTextKt.ceilToIntPx(maxIntrinsicWidth),
                    Constraints.getMinWidth_impl(constraints),
                    maxWidth,
                )
            }
            val maxHeight = Constraints.getMaxHeight_impl(constraints)
            val minWidth = min(0, 262142)
            // A bounded width is capped at 262142, and the resulting min width is always 0.
            val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidth, 262142)
            val maxAllowed = UtilsKt.`_access$maxAllowedForSize`(if (width == Int.MAX_VALUE) minWidth else width)
            // The height limit is derived from the capped width, or from 0 when width is
            // unbounded. An unbounded max height stays unbounded.
            val height = if (maxHeight != Int.MAX_VALUE) min(maxAllowed, maxHeight) else Int.MAX_VALUE
            return UtilsKt.Constraints(minWidth, width, min(maxAllowed, 0), height)
        }

        /**
         * Built on first access and cached in _refresh, so later reads return the same instance.
         */
        @JvmStatic
        val refresh: ImageVector
            get() = _refresh
                ?: ImageVector.Builder(
                    name = "Filled.Refresh",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false,
                ).path(fill = SolidColor(Color.Black)) {
                    moveTo(17.65f, 6.35f)
                    curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                    curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                    reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
                    curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                    horizontalLineToRelative(-2.08f)
                    curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                    curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                    reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
                    curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                    lineTo(13.0f, 11.0f)
                    horizontalLineToRelative(7.0f)
                    verticalLineTo(4.0f)
                    lineToRelative(-2.35f, 2.35f)
                    close()
                }
                    .build()
                    .also { _refresh = it }
    }
}
