package fr.quanenix.franceidentite.features.failure.ui.implementation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.error.findCause
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.failure.core.Failure
import org.koin.compose.getKoin

/**
 * The failure screen for the current error: the first registered Failure.Screen whose check accepts
 * the error or one of its causes, else the generic failure screen with a close action when one is
 * provided (Failure.CloseAction.Local).
 */
@Composable
fun ProvidableCompositionLocal<Failure?>.Screen() {
  val error = Error.current
  val koin = getKoin()
  val screen = remember(error) {
    koin.getAll<Failure.Screen>().firstOrNull { screen ->
      error.findCause { screen.check(it) } != null
    }
  }
  if (screen != null) {
    screen.Content()
    return
  }
  val closeAction = Failure.CloseAction.Local.current
  Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(Labels.ErrorGenericTitle.getValue().joinToString("\n"))
    Text(Labels.ErrorGenericSubtitle.getValue().joinToString("\n"))
    if (closeAction != null) {
      TextButton(onClick = { closeAction.onClose() }) {
        Text(Labels.ErrorGenericClose.getValue().joinToString("\n"))
      }
    }
  }
}
