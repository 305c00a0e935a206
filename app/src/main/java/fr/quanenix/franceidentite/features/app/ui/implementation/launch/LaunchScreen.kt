package fr.quanenix.franceidentite.features.app.ui.implementation.launch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel

/**
 * The launch screen: the splash while the app initializes, then onContinue, or onError when the
 * initialization failed.
 */
@Composable
fun LaunchScreen(onContinue: () -> Unit, onError: () -> Unit) {
    val viewModel = koinViewModel<LaunchViewModel>()
    LaunchedEffect(viewModel) {
        launchScreenEffect(viewModel, onContinue, onError)
    }
    Column(modifier = Modifier.fillMaxSize()) {
        lambda_1()
    }
}
