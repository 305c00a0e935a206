/*
 * Turns a possibly null driving licence document into a Boolean that says whether a licence is
 * present.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;

import kotlin.jvm.functions.Function1;

public final class ControlAttributesViewModel$hasLicense$1 implements Function1 {
    public static final ControlAttributesViewModel$hasLicense$1 INSTANCE = new ControlAttributesViewModel$hasLicense$1();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        DrivingLicense.Document document = (DrivingLicense.Document) value;
        // A null document maps to false and any non-null document maps to true, so callers never
        // receive null.
        return Boolean.valueOf(document != null);
    }
}
