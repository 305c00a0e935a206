package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

// Forwards the completion result to the caller
public fun cardScreenCompletion(
    content: String,
    onComplete: (String) -> Unit
){
    // The content string is passed through unchanged.
    onComplete(content)
}
