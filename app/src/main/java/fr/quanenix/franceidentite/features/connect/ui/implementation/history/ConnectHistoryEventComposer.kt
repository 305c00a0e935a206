/*
 * Shows history entries of the "connect" type as a list item with the QR code icon and as a detail
 * screen titled with the authentication label. In the detail view, each stored attribute becomes a
 * label and value row, and any key it does not handle is left out.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.history

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.features.history.ui.detail.DetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.features.history.core.History

/**
 * Composer responsible of displaying connect events in history
 */
internal object ConnectHistoryEventComposer:History.Event.Composer("connect") {
    @Composable
    override fun Item(event: History.Event) {
        HistoryEventItem(
            R.drawable.ic_history_qrcode,
            Labels.HistoryTypesAuthentication,
            event
        )
    }


    @Composable
    override fun Detail(event: History.Event, attributes: ArrayList<History.Event.Attribute>) {
        // Rows come from mapNotNull, so a null result drops that row. A blank "data" value shows
        // the unavailable label instead, "service" is shown as stored, and any other key produces
        // no row.
        DetailScreen(
            event = event,
            title = Labels.HistoryTypesAuthentication,
            dateLabel = Labels.HistoryDetailDateAuthentication,
            rows = attributes.mapNotNull { attribute ->
                when(attribute.key){
                    "data" -> Labels.HistoryDetailAuthenticationData to
                            (attribute.value.takeIf { it.isNotBlank() } ?: Labels.LoginConsentUnavailable.value)
                    "mode" -> {
                        // Only the exact value "Default" produces a mode row; "default" or any
                        // other mode value shows nothing.
                        if(attribute.value == "Default"){
                            Labels.HistoryDetailAuthenticationMode to
                                    Labels.HistoryDetailAuthenticationModeDefault.value
                        }else{
                            null
                        }
                    }
                    "service" -> Labels.HistoryDetailAuthenticationService to attribute.value
                    else -> null
                }
            }
        )
    }
}
