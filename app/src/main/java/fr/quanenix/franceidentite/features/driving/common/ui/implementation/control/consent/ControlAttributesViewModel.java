/*
 * Gives the control attributes consent screen three values: the current date, the attestation
 * policy URL and a live flag showing whether a driving licence is held. All three are fixed when
 * the model is built.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;
import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;

import java.util.Date;

public final class ControlAttributesViewModel extends ViewModel {
    public final Date date;
    public final Live hasLicense;
    public final String policyUrl;

    public ControlAttributesViewModel(Environment environment, DrivingLicense drivingLicense) {
        // Captured once at construction, so the date stays the same for as long as the model
        // lives.
        this.date = new Date();
        // Needs a DefaultEnvironment; any other Environment implementation fails here with a
        // ClassCastException.
        this.policyUrl = ((DefaultEnvironment) environment).getUrls().getAttestationPolicy();
        // Maps the live licence document through the hasLicense function, so the flag turns true
        // or false as a document appears or is removed.
        this.hasLicense = ExtensionsKt.map(((DefaultDrivingLicense) drivingLicense).drivingDocument.getDocument(), ControlAttributesViewModel$hasLicense$1.INSTANCE);
    }
}
