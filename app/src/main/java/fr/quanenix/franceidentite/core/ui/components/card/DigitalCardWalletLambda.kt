package fr.quanenix.franceidentite.core.ui.components.card
