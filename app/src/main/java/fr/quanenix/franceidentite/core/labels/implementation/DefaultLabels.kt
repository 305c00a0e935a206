package fr.quanenix.franceidentite.core.labels.implementation

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The labels of the server, fetched at start; until then, and for the ids that it lacks, each label
 * shows its default text.
 */
class DefaultLabels(
    private val network: Network,
) : Labels, Initializer.Provider {

    override val data: Live<DefaultData> = DefaultLive(DefaultData())

    override val initializer: Initializer = Initializer(0) {
        val api = network.createApi<LabelsApi>(Network.Settings.Internal)
        val json = suspendCoroutineUninterceptedOrReturn { api.getLabels(it) } as JsonObject
        data.value = DefaultData(
            singles = json.filterValues { it is JsonPrimitive }.mapValues { (it.value as JsonPrimitive).content },
            lists = json.filterValues { it is JsonArray }.mapValues { (it.value as JsonArray).map { (it as JsonPrimitive).content } },
        )
    }
}
