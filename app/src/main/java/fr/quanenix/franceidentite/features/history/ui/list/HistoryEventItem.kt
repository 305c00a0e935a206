/*
 * Renders one history entry as a row with a tinted icon on the left and a text column on the
 * right. The column shows a bold title, the event's date and time filled into a localized label
 * template, and a status line when one is given. A second overload takes a `History.Event`, turns
 * its status string into a status label and passes everything to the first overload. Both date
 * formatters live at file level and are shared by every call.
 */
package fr.quanenix.franceidentite.features.history.ui.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.labels.fill
import fr.quanenix.franceidentite.core.ui.modifiers.id
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.history.core.History
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Zero-pads day and month to two digits and prints a four-digit year, in day/month/year order.
 */
private val dateFormat: SimpleDateFormat =
    SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH)

/**
 * 24-hour clock with a literal "h" between hours and minutes, so 14 hours 5 minutes is printed as
 * "14h05".
 */
private val timeFormat: SimpleDateFormat =
    SimpleDateFormat("HH'h'mm", Locale.FRENCH)

@Composable
fun HistoryEventItem(
    @DrawableRes resId: Int,
    title: Label,
    date: Date,
    status: Label?
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The null content description makes the icon decorative, and it is shifted down by
        // `Sizes.XXS`.
        Icon(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier
                .size(Sizes.L)
                .offset(y = Sizes.XXS),
            tint = DesignSystem.colors.blueFrance.strong
        )
        Spacer(Modifier.width(Sizes.M))
        // Weight 1 gives the column all the width left after the icon and spacer, so long text
        // wraps instead of overflowing.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.weight(1.0f),
        ) {
            Text(
                text = title.value,
                modifier = Modifier.id(title.id),
                fontWeight = FontWeight.Bold
            )
            // Date and time are injected into the localized label template
            Text(
                text = Labels.HistoryListItemDate.from(Labels.Local.current).joinToString("\n").fill(
                    dateFormat.format(date),
                    timeFormat.format(date)
                ),
                modifier = Modifier.id(Labels.HistoryListItemDate.id),
                color = DesignSystem.colors.grey.strong,
            )
            // With no status, the third line is left out entirely.
            if (status != null) {
                Text(
                    text = status.value,
                    modifier = Modifier.id(status.id),
                    color = DesignSystem.colors.grey.strong
                )
            }
        }
    }
}

@Composable
fun HistoryEventItem(
    @DrawableRes resId: Int,
    title: Label,
    event: History.Event
) {
    // Matching is exact and case-sensitive. Any other status string maps to null, so the entry
    // shows no status line.
    HistoryEventItem(
        resId = resId,
        title = title,
        date = event.date,
        status = when (event.status) {
            "Create" -> Labels.HistoryListItemStatusCreate
            "Success" -> Labels.HistoryListItemStatusSuccess
            "InProgress" -> Labels.HistoryListItemStatusInProgress
            "Failure" -> Labels.HistoryListItemStatusFailure
            "Deleted" -> Labels.HistoryListItemStatusDelete
            else -> null
        }
    )
}
