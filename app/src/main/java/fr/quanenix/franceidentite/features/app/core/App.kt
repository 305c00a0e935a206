package fr.quanenix.franceidentite.features.app.core

import fr.quanenix.franceidentite.core.live.Live

interface App {

    /**
     * Runs every Initializer.Provider of the program once, at start; the launch screen waits for it.
     */
    interface Initializer {

        val status: Live<Status>

        suspend fun initialize()

        enum class Status { Pending, Initializing, Initialized, Error }
    }

    /**
     * Implementations such as DefaultCleaner carry the actual behaviour.
     */
    interface Cleaner {

        fun clean()
    }
}
