package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.driving.license.core.Dsr

/**
 * The details of the licence's information (its detail's More route; compiled form in
 * LicenseMoreDetailScreenCompiled.kt): the file's data of its first document.
 */
@Composable
fun LicenseMoreDetailScreen(information: Dsr.Document.Information) {
    Screen(title = Labels.LicenseMoreDetailTitle, subtitle = Labels.LicenseMoreDetailSubtitle) {
        Information(information, information.documents.firstOrNull())
    }
}

/**
 * The holder, the file's number and the licence's [document] with the description of its status
 * (the label "dsr.license.status.<code>.description", else the unknown status's).
 */
@Composable
fun Information(information: Dsr.Document.Information?, document: Dsr.Document.Information.Document?) {
    val description = Labels.find("dsr.license.status." + document?.state?.code + ".description") ?: Labels.DsrLicenseStatusUnknownDescription
    Link.Information {
        with(Labels.LicenseMoreDetailCategoryLastname, information?.user?.civilianState?.lastname)
        with(Labels.LicenseMoreDetailCategoryUsagename, information?.user?.civilianState?.usageName)
        with(Labels.LicenseMoreDetailCategoryFirstname, information?.user?.civilianState?.firstnames)
        with(Labels.LicenseMoreDetailCategoryNum, information?.neph)
        with(Labels.LicenseMoreDetailCategoryStatus, description.value)
        with(Labels.LicenseMoreDetailCategoryDocumentNumber, document?.number)
        with(Labels.LicenseMoreDetailCategoryDate, document?.delivery)
    }
}
