/*
 * Splits the screen arguments into two groups. The scroll controller, content padding, banner,
 * title and subtitle builders and content go into a remembered ScreenScreen3Lambda1 body, and the
 * rest are forwarded with that body to Preconditions.Generic_pd_hi0k. It skips when allowed, and
 * otherwise passes fixed flag words instead of deriving them from p2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.util.Preconditions
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Wraps the screen body into the generic screen layout.
 */
internal class ScreenScreen3(
    private val title: String?,
    private val topBar: Function2<Composer, Int, Unit>?,
    private val showTopBarGradient: Boolean,
    private val bottomBar: ComposableLambdaImpl?,
    private val showBottomBarGradient: Boolean,
    private val bottomBarPadding: PaddingValuesImpl?,
    private val backgroundColor: Long,
    private val useStatusBarPadding: Boolean,
    private val useNavigationBarPadding: Boolean,
    private val useImePadding: Boolean,
    private val fullScreen: Boolean,
    private val notification: ComposableLambdaImpl?,
    private val backStack: ComposableLambdaImpl?,
    private val stack: ComposableLambdaImpl?,
    private val scrollController: ScrollController?,
    private val contentPadding: PaddingValuesImpl?,
    private val banner: ComposableLambdaImpl?,
    private val titleBuilder: ComposableLambdaImpl?,
    private val subtitleBuilder: ComposableLambdaImpl?,
    private val content: Function3<*, *, *, *>?,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        val composer = p1 as ComposerImpl
        // p2 with low bits 2 and a skipping composer reuses the previous output; any other value,
        // for example 3, rebuilds the call.
        if ((p2 and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // rememberComposableLambda keeps one lambda object under this key across
            // recompositions and updates its block, so the layout receives a stable content
            // reference; fullScreen goes both into this body and to the layout call.
            val screenContent = ThreadMap_jvmKt.rememberComposableLambda(-1710355051,
                ScreenScreen3Lambda1(fullScreen, scrollController, contentPadding, banner, titleBuilder, subtitleBuilder, content, 0), composer)
            val backStackContent = backStack
            val stackContent = stack
            // The flags 0 and 24576 are constants here, so what Generic_pd_hi0k learns about
            // changed arguments never depends on the incoming p2.
            Preconditions.Generic_pd_hi0k(title, topBar, showTopBarGradient, bottomBar, showBottomBarGradient,
                bottomBarPadding, backgroundColor, useStatusBarPadding, useNavigationBarPadding, useImePadding,
                fullScreen, notification, backStackContent, stackContent, screenContent, composer, 0, 24576)
        }
    }
}
