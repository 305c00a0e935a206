/*
 * Holds the arguments of one of three composable screen calls and, when invoked with a composer,
 * calls that screen again with them. Each public constructor fixes classId and places its
 * arguments into the shared value, content and extra slots. invoke casts those slots back
 * according to classId, so a slot's type depends on which constructor built the object. The second
 * argument of invoke is ignored and the result is always Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.address.ui.implementation.search

import androidx.camera.core.resolutionselector.ResolutionSelector
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.navigation.NephLicenseStatusScreen
import fr.quanenix.franceidentite.features.scan.core.Scan.Message

// One class backs three composable restart lambdas; classId selects which screen is re-invoked.
public class SearchScreenKtExternalSyntheticLambda3 private constructor(
    public val classId: Int,
    public val flag: Boolean,
    public val value: Any?,
    public val callback: Function1<*, *>,
    public val content: Any?,
    public val extra: Any?,
    public val handler: Function<*>,
    public val changed: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Sets classId 2, storing the modifier in value, the message in content and the selector in
     * extra; invoke handles any id other than 0 or 1 this way.
     */
    public constructor(
        modifier: Modifier,
        flag: Boolean,
        callback: Function1<*, *>,
        selector: ResolutionSelector,
        handler: Function2<*, *, *>,
        message: Message,
        changed: Int
    ) : this(2, flag, modifier, callback, message, selector, handler, changed)

    /**
     * Sets classId 0: text goes to value and list to content.
     */
    public constructor(
        flag: Boolean,
        text: String,
        callback: Function1<*, *>,
        list: List<*>,
        extra: Function1<*, *>,
        handler: Function1<*, *>,
        changed: Int
    ) : this(0, flag, text, callback, list, extra, handler, changed)

    /**
     * Sets classId 1: text goes to value and the composable lambda to content.
     */
    public constructor(
        flag: Boolean,
        text: String,
        callback: Function1<*, *>,
        extra: Function0<*>,
        handler: Function0<*>,
        content: ComposableLambdaImpl,
        changed: Int
    ) : this(1, flag, text, callback, content, extra, handler, changed)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val it = p1 as ComposerImpl
                // Bit 0 of changed is set before Compiled.updateChangedFlags, so changed 6 becomes
                // 7. p1 must be a ComposerImpl or the cast throws.
                val iUpdateChangedFlags = Compiled.updateChangedFlags(changed or 1)
                WindowCompat.RequestPinAddressSearchScreen(flag, value as String, callback, content as List<*>, extra as Function1<*, *>, handler as Function1<*, *>, it, iUpdateChangedFlags)
                return Unit
            }
            1 -> {
                val it2 = p1 as ComposerImpl
                val iUpdateChangedFlags2 = Compiled.updateChangedFlags(changed or 1)
                val composableLambdaImpl = content as ComposableLambdaImpl
                NephLicenseStatusScreen(flag, value as String, callback, extra as Function0<*>, handler as Function0<*>, composableLambdaImpl, it2, iUpdateChangedFlags2)
                return Unit
            }
            else -> {
                val it3 = p1 as ComposerImpl
                val iUpdateChangedFlags3 = Compiled.updateChangedFlags(changed or 1)
                val function2 = handler as Function2<*, *, *>
                val message = content as Message
                CameraComponent(value as Modifier, flag, callback, extra as ResolutionSelector, function2, message, it3, iUpdateChangedFlags3)
                return Unit
            }
        }
    }
}
