package fr.quanenix.franceidentite.features.preactivation.ui.implementation

import android.net.Uri
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.AgentScreen
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.PreActivationEmailScreen
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.PreActivationIdentityScreen
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.PreActivationRequestViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.loading.PreActivationLoadingScreen
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.preActivationGuideScreen
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.preActivationTermsScreen
import org.koin.androidx.compose.koinViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.Routes as RequestRoutes

/**
 * The pre-activation (moved from the grab-bag TextStreamsKt.Screen and ExceptionsKt's
 * PreActivationScreen): the agent's unlock when a request is pending and no link opened it, else
 * the request that the link opens, which starts by loading the link's pre-enrollment (a repeated
 * request goes on to the unlock), then its terms, guide, email and the mobile identity's creation,
 * after which the agent's unlock follows with the request.
 */
@Composable
fun Screen(uri: Uri?, onFinish: () -> Unit) {
    val viewModel = koinViewModel<PreActivationViewModel>()
    val requestViewModel = koinViewModel<PreActivationRequestViewModel>()
    Router(initialRoute = if (viewModel.hasRequest && uri == null) Routes.Unlock(null) else Routes.Request) {
        screen(Routes.Request::class.java) {
            Router(initialRoute = RequestRoutes.Loading) {
                screen(RequestRoutes.Loading::class.java) {
                    PreActivationLoadingScreen(
                        uri = uri ?: Uri.EMPTY,
                        onContinue = { push(RequestRoutes.Terms(it)) },
                        onProcess = { push(Routes.Unlock(null)) },
                    )
                }
                screen(RequestRoutes.Terms::class.java, preActivationTermsScreen)
                screen(RequestRoutes.Guide::class.java, preActivationGuideScreen)
                screen(RequestRoutes.Email::class.java) { PreActivationEmailScreen() }
                screen(RequestRoutes.Identity::class.java) {
                    PreActivationIdentityScreen(requestViewModel, onCancel = onFinish, onUnlock = { push(Routes.Unlock(it)) })
                }
            }
        }
        screen(Routes.Unlock::class.java) { AgentScreen((route as Routes.Unlock).initialize, onFinish) }
    }
}
