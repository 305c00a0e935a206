package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.api
