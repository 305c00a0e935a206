/*
 * Sets clear on the Router.PushBuilder it receives, for use when configuring a router push.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Router
import kotlin.jvm.internal.Lambda

object LetterScreenClearLambda : Lambda<Unit>(1), Function1<Router.PushBuilder, Unit> {
    override fun invoke(it: Router.PushBuilder) {
        it.clear = true
    }
}
