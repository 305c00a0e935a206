package fr.quanenix.franceidentite.features.history.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.R
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.fill
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.modifiers.id
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.history.core.History
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.androidx.compose.koinViewModel

// The history's detail of one event, as each feature's event composer draws it: the event's title,
// its date in the composer's date label ("Créé le <0> à <1>"), then the composer's rows (a label and its value: a text,
// or the texts of a list label, one a line).

/** Read from the UI thread only: SimpleDateFormat keeps mutable state. */
val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH)

/** "14h05": the hour and minutes around an "h", in the device's time zone. */
val timeFormat: SimpleDateFormat = SimpleDateFormat("HH'h'mm", Locale.FRENCH)

@Composable
fun DetailScreen(
    event: History.Event,
    title: Label,
    dateLabel: Label,
    rows: List<Pair<Label, Any>> = emptyList()
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Sizes.M),
        modifier = Modifier.padding(Sizes.M)
    ) {
        Text(text = title.value, modifier = Modifier.id(title.id), fontWeight = FontWeight.Bold)
        Text(
            text = dateLabel.value.fill(dateFormat.format(event.date), timeFormat.format(event.date)),
            modifier = Modifier.id(dateLabel.id)
        )
        rows.forEach { (label, value) -> TitleValue(label, (value as? List<*>)?.joinToString("\n") ?: value.toString()) }
    }
}

@Composable
fun TitleValue(label: Label, value: String) {
    Column {
        Text(text = label.value, modifier = Modifier.id(label.id), color = DesignSystem.colors.grey.strong)
        Text(text = value)
    }
}

/**
 * The detail route: the event of [identifier] as the composer of its type draws it, under a top
 * bar whose delete action hands the event to [onDelete].
 */
@Composable
fun HistoryDetailScreen(
    identifier: Long,
    viewModel: HistoryDetailViewModel = koinViewModel(),
    onDelete: (History.Event) -> Unit,
) {
    LaunchedEffect(identifier) { viewModel.load(identifier) }
    val detail = viewModel.detail.observe().value
    Column(Modifier.fillMaxSize().background(DesignSystem.colors.background.default).statusBarsPadding()) {
        Link.Back {
            if (detail != null) IconButton(onClick = { onDelete(detail.event) }, modifier = Modifier.id("history.detail.delete")) {
                Icon(painterResource(R.drawable.ic_history_delete), null, tint = DesignSystem.colors.blueFrance.strong)
            }
        }
        if (detail != null) {
            val attributes = ArrayList(detail.attributes.map { History.Event.Attribute(it.key, it.value) })
            viewModel.composers.firstOrNull { it.type == detail.event.type }?.Detail(detail.event, attributes)
        }
    }
}
