package fr.quanenix.franceidentite.features.history.ui.screens

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryListScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryListViewModel
import kotlinx.serialization.Serializable
import org.koin.androidx.compose.koinViewModel

/** The history's routes: its list, and the detail of one event (by its id). */
internal object HistoryRoutes {
    @Serializable object List : Route
    @Serializable data class Detail(val id: Long = 0) : Route
}

/**
 * The history (the main graph's history route, declared nowhere): its list, whose event opens its
 * detail, from which the event is deleted; the list's view model is the screen's, so the list
 * drops what the detail deletes.
 */
@Composable
fun HistoryScreen(list: HistoryListViewModel = koinViewModel()) {
    Router(initial = HistoryRoutes.List) {
        screen<HistoryRoutes.List> { HistoryListScreen(list) { push(HistoryRoutes.Detail(it.id)) } }
        screen<HistoryRoutes.Detail> {
            HistoryDetailScreen((route as HistoryRoutes.Detail).id) { event ->
                list.deleteEvents(listOf(event))
                back()
            }
        }
    }
}
