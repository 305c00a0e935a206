package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice

import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport

// Maps report status ordinals to the branches of the FranceConnect choice.
object FranceConnectChoiceWhenMappings {
    /**
     * Each index is a Status ordinal. The value 1 or 2 names a branch, and 0 means no specific
     * branch.
     */
    @JvmField
    val EnumSwitchMapping: IntArray = IntArray(FranceConnectReport.Data.Report.Status.values().size).also {
        // Ordinal 2 maps to branch 1 and ordinal 1 maps to branch 2. Every other status falls
        // through to the default branch.
        it[2] = 1
        it[1] = 2
    }
}
