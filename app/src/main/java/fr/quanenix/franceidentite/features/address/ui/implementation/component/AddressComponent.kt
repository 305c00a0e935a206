package fr.quanenix.franceidentite.features.address.ui.implementation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

/**
 * A postal address as the letter carries it: the addressee (gender, first and last name), the
 * additional information when there is some, the street, then the zip code and city. Accessibility
 * services read it as one block.
 */
@Composable
fun AddressComponent(
    firstName: String,
    lastName: String,
    gender: String,
    streetNumber: String,
    zipCode: String,
    city: String,
    additionalInformation: String?,
    paddings: PaddingValues,
) {
    Column(Modifier.padding(paddings).semantics(mergeDescendants = true, properties = AddressComponentSemantics)) {
        Text(listOf(gender, firstName, lastName).filter { it.isNotBlank() }.joinToString(" "), style = DesignSystem.typography.body.regular)
        if (!additionalInformation.isNullOrBlank()) Text(additionalInformation, style = DesignSystem.typography.body.regular)
        Text(streetNumber, style = DesignSystem.typography.body.regular)
        Text("$zipCode $city", style = DesignSystem.typography.body.regular)
    }
}
