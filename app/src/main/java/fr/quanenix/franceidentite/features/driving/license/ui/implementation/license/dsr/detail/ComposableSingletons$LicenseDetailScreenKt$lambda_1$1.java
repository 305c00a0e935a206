/*
 * A shared composable lambda with no state: on each composition it either calls
 * Compiled.Back__KipM6I with fixed arguments or tells the composer to skip the group.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail;

import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$LicenseDetailScreenKt$lambda_1$1 implements Function2 {
	public final static ComposableSingletons$LicenseDetailScreenKt$lambda_1$1 INSTANCE;

	@Override
	public final Object invoke(Object object, Object object1) {
		this.invoke((ComposerImpl) object, ((Number) object1).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(ComposerImpl c, int i) {
		// Skipping happens only when the two low bits of the flags equal 2 and the composer allows
		// it; for example, i = 2 with skipping on reaches skipToGroupEnd, while i = 0 or i = 6
		// always calls Back__KipM6I.
		if ((i & 3) != 2 || !c.getSkipping()) {
			Compiled.Back__KipM6I(0L, null, null, c, 0, 15);
		}
		 else {
			c.skipToGroupEnd();
		}
	}

	static {
		ComposableSingletons$LicenseDetailScreenKt$lambda_1$1 inlinedINSTANCE = new ComposableSingletons$LicenseDetailScreenKt$lambda_1$1();
		INSTANCE = inlinedINSTANCE;
	}
}
