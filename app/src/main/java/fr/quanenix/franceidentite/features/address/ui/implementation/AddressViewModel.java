/*
 * Holds an address's identity and location as public mutable fields, both null until some caller
 * assigns them.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.features.address.core.Address;

public final class AddressViewModel extends ViewModel {

    public Address.Identity identity;
    public Address.Location location;
}
