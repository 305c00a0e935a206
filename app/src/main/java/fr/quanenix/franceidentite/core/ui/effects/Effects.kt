package fr.quanenix.franceidentite.core.ui.effects

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] while this is in the composition; see [collectEffectBlock].
 */
@Composable
fun <T> CollectEffect(flow: Flow<T>, action: suspend (T) -> Unit) {
    val currentAction by rememberUpdatedState(action)
    LaunchedEffect(flow) { collectEffectBlock(flow) { currentAction(it) }() }
}

@JvmName("collectEffectOf")
@Composable
fun <T> Flow<T>.CollectEffect(action: suspend (T) -> Unit) = CollectEffect(this, action)

/**
 * Runs [onBackPressed] instead of the default back action while this is in the composition; the
 * callback is registered again when the lifecycle owner, the dispatcher or one of [keys] changes.
 */
@Composable
fun OnBackPressedEffect(vararg keys: Any?, onBackPressed: () -> Unit) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner, dispatcher, *keys) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        }
        dispatcher?.addCallback(owner, callback)
        onDispose { callback.remove() }
    }
}

/**
 * Hands each lifecycle event of the current lifecycle owner to [onEvent].
 */
@Composable
fun OnLifecycleEffect(onEvent: (Lifecycle.Event) -> Unit) {
    val currentOnEvent by rememberUpdatedState(onEvent)
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent(event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/**
 * Runs [onResume] each time the lifecycle owner resumes.
 */
@Composable
fun OnResumeEffect(onResume: () -> Unit) = OnLifecycleEffect { if (it == Lifecycle.Event.ON_RESUME) onResume() }
