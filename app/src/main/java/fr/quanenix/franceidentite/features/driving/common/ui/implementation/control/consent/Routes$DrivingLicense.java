/*
 * A serializable navigation route for the driving licence step, held as a single instance. Its
 * serializer is built lazily the first time it is requested and reused after that.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent;

import fr.quanenix.franceidentite.core.ui.router.Route;
import fr.quanenix.franceidentite.features.cardreader.core.CardReader$Companion$$ExternalSyntheticLambda0;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Routes$DrivingLicense implements Route {
    public static final Routes$DrivingLicense INSTANCE = new Routes$DrivingLicense();
    /**
     * With PUBLICATION mode, racing first calls may build the serializer more than once, but only
     * one result is stored and returned.
     */
    public static final Object $cachedSerializer$delegate = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CardReader$Companion$$ExternalSyntheticLambda0(12));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
