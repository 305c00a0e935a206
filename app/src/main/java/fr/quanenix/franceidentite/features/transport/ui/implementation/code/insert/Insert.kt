package fr.quanenix.franceidentite.features.transport.ui.implementation.code.insert

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Insert as DesignInsert

/** The offer to create the travel identity (TransportScreenLambda 0): its title, its text, its start. */
@Composable
fun Insert(onStart: () -> Unit) {
    DesignInsert(
        title = Labels.TransportInsertTitle,
        body = Labels.TransportInsertContent,
        action = { Button(Labels.TransportInsertButton, onClick = onStart) },
    )
}
