package fr.quanenix.franceidentite.features.home.ui.implementation

import fr.quanenix.franceidentite.core.ui.region.Region

/**
 * The region of the home's top bar where other features add their actions (the Kotlin form of
 * ExtraTopBarWalletHomeRegion.java). It has no state, so one shared instance is enough.
 */
object ExtraTopBarWalletHomeRegion : Region
