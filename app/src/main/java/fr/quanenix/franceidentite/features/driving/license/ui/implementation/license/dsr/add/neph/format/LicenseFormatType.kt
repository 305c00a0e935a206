package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.format

/** What a NEPH menu's option shows (LicenseFormatScreenContent): a licence's format, or a yes or a no. */
enum class LicenseFormatType { Old, New, Yes, No }
