@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.app.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import fr.quanenix.franceidentite.core.ui.region.Region

object AppContent {

    /**
     * Region of the app screen; its provider is looked up among the registered ones.
     */
    class Screen : Region

    /**
     * Singleton region provider whose content, the app screen, is shown only for AppContent.Screen.
     */
    object DefaultScreen : Region.Provider(
        // The condition is attached before compose, so the content below is wrapped by it.
        Region.priority(0)
            .onlyWhen(AppActivityLambda1.`INSTANCE$1` as @Composable (Region) -> Boolean)
            // The integer is the composable lambda key; the true flag marks the lambda as tracked
            // for recomposition.
            .compose(ComposableLambdaImpl(-1210558604, true, AppActivityLambda1(3)).let { content ->
                // The runtime's lambda is not a Function3 itself: its three-argument invoke runs it.
                val block: @Composable Region.() -> Unit = { content.invoke(this, currentComposer, 0) }
                block
            }),
    )
}
