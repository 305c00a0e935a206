package fr.quanenix.franceidentite.features.failure.ui.implementation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.error.findCause
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.features.failure.core.Failure
import org.koin.androidx.compose.koinViewModel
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
  Screen(description = Labels.ErrorGenericSubtitle)
}

/**
 * The generic failure screen that the feature failure screens draw with their own message: a
 * title (the generic one by default), the message, an optional detail line, an image (Link.Error
 * when none is given), a content and a button slot, and, when [closable], the error report (sent to
 * the support's mail or copied, as ScreenScreen3Lambda1's branch 3 draws it; the detail line goes
 * into it) and the close action provided above it (Failure.CloseAction.Local). Java callers pass
 * the arguments in this order, with the composer and the changed and default masks.
 */
@Composable
fun Screen(
  title: Label? = null,
  description: Label? = null,
  details: String? = null,
  content: (@Composable () -> Unit)? = null,
  button: (@Composable () -> Unit)? = null,
  image: (@Composable () -> Unit)? = null,
  closable: Boolean = true,
  bottom: (@Composable () -> Unit)? = null,
) {
  val closeAction = Failure.CloseAction.Local.current
  Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    image?.invoke() ?: Link.Error(null)
    Text((title ?: Labels.ErrorGenericTitle).text())
    if (description != null) {
      Text(description.text())
    }
    if (details != null) {
      Text(details)
    }
    content?.invoke()
    button?.invoke()
    if (closable) {
      val model: FailureViewModel = koinViewModel()
      val copied = remember { mutableStateOf(false) }
      val copy = CopyReportLambda(LocalClipboardManager.current, model, details, rememberCoroutineScope(), copied)
      Link.Reversed(Labels.ErrorReportMessageSend, painter = painterResource(R.drawable.mail)) {
        model.support.sendEmail(model.getSubject(), model.buildReport(details))
      }
      Link.Reversed(Labels.ErrorReportMessageCopy, painter = painterResource(R.drawable.copy), onClick = copy)
      AnimatedVisibility(copied.value, content = ComposableSingletonsFailureScreen.lambda3)
    }
    if (closable && closeAction != null) {
      TextButton(onClick = { closeAction.onClose() }) {
        Text(Labels.ErrorGenericClose.text())
      }
    }
    bottom?.invoke()
  }
}

// A label's value is a text or a list of lines.
@Composable
private fun Label.text(): String = when (val value = getValue()) {
  is List<*> -> value.joinToString("\n")
  else -> value.toString()
}
