/*
 * Holds one shared composable lambda, built once when the class loads, that composition code can
 * reuse instead of allocating its own; on each call it either skips or emits
 * Compiled.Empty_Iv8Zu3U.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.save;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import fr.quanenix.franceidentite.core.ui.components.Link;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ComposableSingletons$DrivingRegistrationAddScreenKt {
	public static final ComposableLambdaImpl lambda_1;

	static {
		Function2 lambda = new Function2() {
			@Override
			public final Object invoke(Object composer, Object changed) {
				ComposerImpl composerImpl = (ComposerImpl) composer;
				// Under the Compose runtime, the low two bits equal 2 when the caller reports no
				// change; the body is skipped only then and only if the composer allows skipping.
				if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					Compiled.Empty_Iv8Zu3U(0L, composerImpl, 0);
				}

				return Unit.INSTANCE;
			}
		};

		lambda_1 = new ComposableLambdaImpl(-548001830, false, lambda);
	}
}
