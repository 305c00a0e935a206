package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any subset of these French JSON keys decodes; a numeric value
 * must be an integer to fit Int.
 */
@Serializable
@SerialName(value = "fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.Right.Data")
data class DsrDocumentInformationRightData(
    @SerialName(value = "Code")
    val code: String? = null,
    @SerialName(value = "Code de titre")
    val titleCode: String? = null,
    @SerialName(value = "Libellé")
    val label: String? = null,
    @SerialName(value = "Valeur variable de type date")
    val dateTypeValue: String? = null,
    @SerialName(value = "Valeur variable numérique")
    val digitalValue: Int? = null,
    @SerialName(value = "Précisions")
    val precisions: List<DsrDocumentInformationCodeValue>? = null
) {
    /**
     * Written out by hand so the output uses the short name "Data" instead of the full class name.
     */
    override fun toString(): String =
        "Data(code=" + code + ", titleCode=" + titleCode + ", label=" + label + ", dateTypeValue=" +
            dateTypeValue + ", digitalValue=" + digitalValue + ", precisions=" + precisions + ")"
}
