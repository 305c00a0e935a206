package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper

import kotlinx.serialization.Serializable

/** How a paper licence's NEPH is typed: the input regions' (NephPaperLicenseInput) kinds. */
@Serializable
enum class Mode { Default, Before, After }
