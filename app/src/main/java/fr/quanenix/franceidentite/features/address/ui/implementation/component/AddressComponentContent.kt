/*
 * Forwards the address and name fields plus padding unchanged to AddressComponent.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
fun AddressComponentContent(
    firstName: String,
    familyName: String,
    gender: String,
    street: String,
    zipCode: String,
    city: String,
    additionalInfo: String,
    contentPadding: PaddingValues
) {
    // The arguments are positional, so they must stay in the same order as AddressComponent's
    // parameters.
    AddressComponent(
        firstName,
        familyName,
        gender,
        street,
        zipCode,
        city,
        additionalInfo,
        contentPadding
    )
}
