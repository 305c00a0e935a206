/*
 * Holds two callbacks for the card screen in one function object, and the constructor used sets
 * classId. Branch 0 handles a card flip: it stores the new Flip.RotationStatus in shared state,
 * passes a brightness value to Util.brightness, then forwards the stored status to the optional
 * callback. Branch 1 fills a Router.Builder with the QuickUnlock and Success screens and wires the
 * stored callbacks and flag into them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.identity.ui.implementation.Routes
import org.slf4j.helpers.Util

class DigitalCardGyroScreenLambda :
    (Any?) -> Any? {
    val classId: Int
    /**
     * Holds a Context in branch 0 and a no-argument callback in branch 1; the casts in invoke
     * depend on which constructor built the object.
     */
    val contextOrCallback: Any
    val flag: Boolean
    val callback: Function1<*, *>?
    val stateOrCallback: Any

    constructor(context: Context, shouldMaxBrightness: Boolean, callback: ((Flip.RotationStatus) -> Unit)?, rotationStatus: MutableState<Flip.RotationStatus>) {
        classId = 0
        this.contextOrCallback = context
        this.flag = shouldMaxBrightness
        this.callback = callback
        this.stateOrCallback = rotationStatus
    }

    constructor(action: Function1<*, *>, rotationStatus: () -> Unit, success: Boolean, user: () -> Unit) {
        classId = 1
        this.callback = action
        this.contextOrCallback = rotationStatus
        this.flag = success
        this.stateOrCallback = user
    }

    override fun invoke(argument: Any?): Any {
        when (classId) {
            0 -> {
                val rotationStatus = argument as Flip.RotationStatus
                val screenRotationStatus = this.stateOrCallback as MutableState<Flip.RotationStatus>
                screenRotationStatus.value = rotationStatus

                // The front side passes -1.0f. Any other side passes 1.0f only when flag is set,
                // otherwise brightness is left alone. The optional callback then receives the
                // value just stored, and is skipped when it is null.
                if (rotationStatus == Flip.RotationStatus.FRONT) {
                    Util.brightness(this.contextOrCallback as Context, -1.0f)
                } else if (this.flag) {
                    Util.brightness(this.contextOrCallback as Context, 1.0f)
                }

                (callback as ((Flip.RotationStatus) -> Any?)?)?.invoke(screenRotationStatus.value)
                return Unit
            }

            else -> {
                val builder = argument as Router.Builder
                // QuickUnlock gets callback as onNext and contextOrCallback as onOpenCleanup. The
                // argument must be a Router.Builder, or the cast fails.
                builder.screen(Routes.QuickUnlock::class.java, ComposableLambdaImpl(-1624789391, true, @Composable { _: Any? ->
                    QuickUnlockScreen(onNext = this.callback, onOpenCleanup = this.contextOrCallback as () -> Unit)
                }))
                // Success gets flag as isCodeAlreadySet and stateOrCallback as onNext. Both screen
                // lambdas read these fields when they are composed, not when they are registered.
                builder.screen(Routes.Success::class.java, ComposableLambdaImpl(933600282, true, @Composable { _: Any? ->
                    SuccessFragment(
                        isCodeAlreadySet = this.flag,
                        onNext = this.stateOrCallback as () -> Unit,
                    )
                }))
                return Unit
            }
        }
    }
}
