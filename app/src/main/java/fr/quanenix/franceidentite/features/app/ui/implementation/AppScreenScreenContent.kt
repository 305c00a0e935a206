/*
 * Provides the composable bodies of two routed screens, each taking the Router.ScreenBuilder
 * receiver, the ComposerImpl and an int of changed flags. Kind 0 shows the main feature screen and
 * any other kind shows the app link screen. Each hands its screen a remembered
 * AppScreenPushDestinationLambda that pushes the view model's destination, with the lambda's kind
 * matching this one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.applink.ui.implementation.AppLinkScreen
import fr.quanenix.franceidentite.features.main.ui.Screen as MainFeatureScreen

class AppScreenScreenContent(
        val viewModel: AppViewModel,
        // Selects which screen is shown
        val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?) {
        when (kind) {
            0 -> {
                val screenBuilder = obj as Router.ScreenBuilder
                val composerImpl = obj2 as ComposerImpl
                var intValue = (obj3 as Number).toInt()
                // When the flag bits for the builder (6) are both clear, the composer checks the
                // builder itself, by equality if bit 8 is clear or by identity otherwise, and
                // records 4 for changed or 2 for unchanged.
                if ((intValue and 6) == 0) {
                    val changed = if ((intValue and 8) == 0) composerImpl.changed(screenBuilder) else composerImpl.changedInstance(screenBuilder)
                    intValue = intValue or (if (changed) 4 else 2)
                }
                // For example, flags 16 with an unchanged builder become 18, so a skipping
                // composer skips the body; flags 0 become 2, which fails the test, so the body
                // runs.
                if ((intValue and 19) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    composerImpl.startReplaceGroup(-777473986)
                    // The builder counts as changed if the flags mark it 4 or, when bit 8 is set,
                    // changedInstance reports a new instance; or keeps the view model check from
                    // being short-circuited.
                    val builderChanged = (intValue and 14) == 4 || ((intValue and 8) != 0 && composerImpl.changedInstance(screenBuilder))
                    val z = builderChanged or composerImpl.changedInstance(viewModel)
                    var rememberedValue = composerImpl.rememberedValue()
                    // The push lambda is rebuilt only when the builder or view model changed, so
                    // recompositions otherwise hand the screen the same instance.
                    if (z || rememberedValue == Composer.Companion.Empty) {
                        rememberedValue = AppScreenPushDestinationLambda(screenBuilder, viewModel, 0)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    composerImpl.endReplaceGroup()
                    Compiled.run(composerImpl) { MainFeatureScreen(rememberedValue as () -> Unit) }
                }
            }
            else -> {
                val screenBuilder2 = obj as Router.ScreenBuilder
                val composerImpl2 = obj2 as ComposerImpl
                var intValue2 = (obj3 as Number).toInt()
                if ((intValue2 and 6) == 0) {
                    val changed2 = if ((intValue2 and 8) == 0) composerImpl2.changed(screenBuilder2) else composerImpl2.changedInstance(screenBuilder2)
                    intValue2 = intValue2 or (if (changed2) 4 else 2)
                }
                if ((intValue2 and 19) == 18 && composerImpl2.skipping) {
                    composerImpl2.skipToGroupEnd()
                } else {
                    composerImpl2.startReplaceGroup(-777447234)
                    val builderChanged2 = (intValue2 and 14) == 4 || ((intValue2 and 8) != 0 && composerImpl2.changedInstance(screenBuilder2))
                    val z2 = builderChanged2 or composerImpl2.changedInstance(viewModel)
                    var rememberedValue2 = composerImpl2.rememberedValue()
                    if (z2 || rememberedValue2 == Composer.Companion.Empty) {
                        rememberedValue2 = AppScreenPushDestinationLambda(screenBuilder2, viewModel, 1)
                        composerImpl2.updateRememberedValue(rememberedValue2)
                    }
                    composerImpl2.endReplaceGroup()
                    Compiled.run(composerImpl2) { AppLinkScreen(rememberedValue2 as () -> Unit) }
                }
            }
        }
    }
}
