/*
 * Registers the driving registration control screen as a UI region provider with priority 1. The
 * screen is offered only when the INSTANCE$3 condition holds, and its content comes from a tracked
 * composable lambda.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import fr.quanenix.franceidentite.core.ui.region.Region;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider$Definition;

public final class DrivingRegistrationControlScreenProvider extends Region$Provider {
    /**
     * Built once at class load. The definition is chained in order: priority, then the onlyWhen
     * filter, then the composed content, and the result is handed to the base provider.
     */
    public static final DrivingRegistrationControlScreenProvider INSTANCE = new DrivingRegistrationControlScreenProvider(Region.Companion.priority(1).onlyWhen(DrivingControlScreenProvider$special$$inlined$compose$1.INSTANCE$3).compose(new ComposableLambdaImpl(-1210558604, true, new DrivingControlScreenProvider$special$$inlined$compose$1(5))));

    public DrivingRegistrationControlScreenProvider(Region$Provider$Definition definition) {
        super(definition);
    }
}
