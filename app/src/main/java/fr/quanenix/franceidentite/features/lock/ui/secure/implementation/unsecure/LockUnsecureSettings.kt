package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.unsecure

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import org.koin.androidx.compose.koinViewModel

/**
 * Over the whole app while the phone has no screen lock: the app asks for one and opens the
 * phone's security settings (moved from ListBuilderKt and the NFC dialog dispatcher's branch 10).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LockUnsecureSettings(model: LockUnsecureSettingsViewModel?) {
    val viewModel = model ?: koinViewModel<LockUnsecureSettingsViewModel>()
    val isSecure by (viewModel.isSecure as Live<Boolean>).observe()
    val context = LocalContext.current
    AnimatedVisibility(!isSecure) {
        BackHandler { (context as? Activity)?.finish() }
        Screen(
            title = Labels.SecureTitle,
            subtitle = Labels.SecureMessage,
            bottomBar = {
                Button(Labels.SecureSettingsButton, expanded = true) {
                    // A new task, as the lock's context may not be an activity.
                    context.startActivity(Intent("android.settings.SECURITY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            },
            content = lambda_1,
        )
    }
}
