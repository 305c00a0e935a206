/*
 * Renders history events as PIN-reset entries for the agent flow, using a composer built with the
 * key "unlockPinAgent". Item draws the list row with the agent unlock icon and the
 * HistoryTypesResetPin label. Detail draws the detail page with that same type label, the
 * reset-PIN date label and one extra row for the reset mode. INSTANCE is the shared instance.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.history;

import androidx.compose.runtime.Composer;

import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailScreenKt;
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItemKt;

import fr.quanenix.franceidentite.R;
import fr.quanenix.franceidentite.core.labels.Label;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.history.core.History;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class AgentHistoryEventComposer extends History.Event.Composer {
    public static final AgentHistoryEventComposer INSTANCE = new AgentHistoryEventComposer("unlockPinAgent");

    @Override
    public final void Detail(History.Event event, ArrayList list, Composer composer, int $changed) {
        composer.startReplaceGroup(-1684925754);
        // The mode row pairs the title Label with the agent value, which is already resolved
        // through getValue for the current composer.
        Pair<Label, Object> pair = new Pair<>(Labels.Companion.HistoryDetailResetPinModeTitle, Labels.Companion.HistoryDetailResetPinModeAgent.getValue(composer, 0));
        // The incoming list is not forwarded; the detail page gets only the single mode row built
        // above.
        HistoryDetailScreenKt.DetailScreen(event, Labels.Companion.HistoryTypesResetPin, Labels.Companion.HistoryDetailDateResetPin, CollectionsKt.listOf(pair), composer, 70, 0);
        composer.endReplaceGroup();
    }

    @Override
    public final void Item(History.Event event, Composer composer, int $changed) {
        composer.startReplaceGroup(-908994656);
        HistoryEventItemKt.HistoryEventItem(R.drawable.ic_history_unlock_pin_agent, Labels.Companion.HistoryTypesResetPin, event, composer, 4102);
        composer.endReplaceGroup();
    }

    public AgentHistoryEventComposer(String key) {
        super(key);
    }
}
