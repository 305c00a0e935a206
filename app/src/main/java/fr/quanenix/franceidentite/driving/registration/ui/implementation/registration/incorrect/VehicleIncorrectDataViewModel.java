/*
 * Exposes one URL, read from the environment's URL set when the view model is built and kept
 * unchanged for the view model's lifetime.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.incorrect;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;

public final class VehicleIncorrectDataViewModel extends ViewModel {
    /**
     * Being final, this is set only in the constructor, so later changes to the environment's URLs
     * are not seen here.
     */
    public final String vehicleRegistrationCertificateIncorrectDataUrl;

    public VehicleIncorrectDataViewModel(Environment environment) {
        // The cast requires the injected Environment to be a DefaultEnvironment, otherwise
        // construction throws ClassCastException.
        this.vehicleRegistrationCertificateIncorrectDataUrl = ((DefaultEnvironment) environment).getUrls().getVehicleRegistrationCertificateIncorrectData();
    }
}
