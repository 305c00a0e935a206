@file:OptIn(InternalSerializationApi::class)

package fr.quanenix.franceidentite.features.scan.ui

import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.core.app.CollectEffect
import androidx.core.os.observe
import androidx.room.util.Router
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.Routes
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.LetterViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.Routes as LetterRoutes
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.user.ui.implementation.list.DisplaySettings
import fr.quanenix.franceidentite.features.user.ui.implementation.list.UserInfoListViewModel
import kotlin.collections.ScanMenu
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import okhttp3.TlsVersion
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.instance.Screen
import org.koin.core.scope.Scope

fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicSerializer(
    decoder: CompositeDecoder,
    klassName: String?,
): DeserializationStrategy<T> {
    // A null class name is passed through to the error so the message still names the base class.
    return findPolymorphicSerializerOrNull(decoder, klassName) ?: throwSubtypeNotRegistered(klassName, baseClass)
}

fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicSerializer(
    encoder: Encoder,
    value: T,
): SerializationStrategy<T> {
    // Without a registered serializer, the error names the value's simple class name, falling back
    // to the class's string form when it has no simple name, as with anonymous classes.
    return findPolymorphicSerializerOrNull(encoder, value)
            ?: run {
                val klass = value::class
                throwSubtypeNotRegistered(klass.simpleName ?: "$klass", baseClass)
            }
}

@Composable
fun Screen(
    mode: Scan.Mode,
    onResult: (Scan.Message) -> Unit,
): Unit {
    ScanScreen(null, mode, onResult)
}

@Composable
fun Screen(
    onDetect: (Any?, Any?) -> Unit,
): Unit {
    SimpleScanScreen(null, onDetect)
}

@Composable
internal fun Camera(
    modifier: Modifier,
    lockQueue: Boolean = false,
    createAnalyzer: (Any) -> Any,
    resolutionSelector: ResolutionSelector? = null,
    option: Int = 2,
    overlay: @Composable () -> Unit = { DefaultOverlay(lockQueue) },
    message: Scan.Message?,
): Unit {
    CameraComponent(modifier, lockQueue, createAnalyzer, resolutionSelector, overlay, message)
}

@Composable
internal fun Configuration(): Unit {
    LockConfigurationScreen(null)
}

@Composable
fun LetterScreen(
    model: LetterViewModel = koinViewModel(),
    onSuccess: () -> Unit,
): Unit {
    val interceptor = Unlock.RequestInterceptor.Local.current
    // A pending request starts the flow at the unlock step; otherwise the user is first sent to
    // request a letter.
    val route: Route = if (model.hasRequest) LetterRoutes.Unlock else LetterRoutes.Request
    Router(start = route) { result -> interceptor.intercept(result, onSuccess) }
}

@Composable
fun Menu(
    title: Label,
    subtitle: Label,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
): Unit {
    ScanMenu(title, subtitle, contentPadding, onClick)
}

@Composable
fun UnlockScreen(
    mode: Unlock.Data.Mode?,
    hasPinCode: Boolean,
    onFinish: () -> Unit,
): Unit {
    // A null mode or any other mode falls back to the choices route.
    val route: Route = when (mode) {
        Unlock.Data.Mode.FranceConnect -> Routes.FranceConnect
        Unlock.Data.Mode.Letter -> Routes.Letter
        else -> Routes.Choices
    }
    Router(start = route) { result -> result.finish(hasPinCode, onFinish) }
}

@JvmName("checkBoundsIndexes\$kotlin_stdlib")
internal fun checkBoundsIndexes(startIndex: Int, endIndex: Int, size: Int) {
    // Index errors are checked before ordering, so a negative start with a larger end reports
    // IndexOutOfBoundsException, not IllegalArgumentException; an empty range such as start 3, end
    // 3 passes.
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

fun checkRadix(radix: Int) {
    // Radix must lie in 2..36, ten digits plus twenty-six letters; for example 1 or 37 throws.
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
}

@JvmName("checkRangeIndexes\$kotlin_stdlib")
internal fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    // Same order as the bounds check above: out-of-range indexes win over a reversed pair, and
    // fromIndex equal to toIndex is an accepted empty range.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

fun Char.digitToInt(): Int {
    // Character.digit returns -1 for anything that is not a decimal digit in radix 10, which is
    // turned into an exception rather than returned.
    val digit = Character.digit(code, 10)
    if (digit < 0) {
        throw IllegalArgumentException("Char $this is not a decimal digit")
    }
    return digit
}

/**
 * Equal chars match at once; case folding applies only when ignoreCase is true, so the default is
 * an exact comparison.
 */
fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false

    // Compare both the upper-cased and the re-lower-cased forms
    val thisUpper = this.uppercaseChar()
    val otherUpper = other.uppercaseChar()
    // Some characters upper-case to the same letter only after a round trip through lower case, so
    // the second comparison catches pairs that a single upper-case check misses.
    return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
}

fun forJavaName(javaName: String): TlsVersion {
    // Matching is exact and case-sensitive on the Java protocol name; any other string, including
    // an empty one, throws.
    return when (javaName) {
        "TLSv1.3" -> TlsVersion.TLS_1_3
        "TLSv1.2" -> TlsVersion.TLS_1_2
        "TLSv1.1" -> TlsVersion.TLS_1_1
        "TLSv1" -> TlsVersion.TLS_1_0
        "SSLv3" -> TlsVersion.SSL_3_0
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }
}

fun AppActivity.getKoinScope(): Scope {
    // Every activity gets the root scope of the global Koin context, not a scope of its own.
    return GlobalContext.get().scopeRegistry.rootScope
}

/**
 * A char counts as whitespace if either Java check accepts it, so space separators such as the
 * no-break space are included too.
 */
fun Char.isWhitespace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)
