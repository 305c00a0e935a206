/*
 * Builds four composable lambda wrappers once, in the static initializer, and exposes them as
 * final fields so the detail screen reuses the same objects on every composition. Each wrapper
 * pairs a fixed integer key with a singleton function object and the flag false.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$LicenseDetailScreenKt {
	public static final ComposableLambdaImpl lambda_1;

	public static final ComposableLambdaImpl lambda_2;

	public static final ComposableLambdaImpl lambda_3;

	public static final ComposableLambdaImpl lambda_4;

	static {
		// Reading INSTANCE runs that class's static block first, so the value wrapped here is
		// never null.
		ComposableSingletons$LicenseDetailScreenKt$lambda_1$1 inlinedObj = ComposableSingletons$LicenseDetailScreenKt$lambda_1$1.INSTANCE;
		lambda_1 = new ComposableLambdaImpl(-300772589, false, inlinedObj);
		// The remaining three wrappers share one function class and differ only in which static
		// instance they use and in their key.
		DsrDetailRegionProvider$special$$inlined$compose$1 dsrDetailRegionProvider$special$$inlined$compose$1 = DsrDetailRegionProvider$special$$inlined$compose$1.INSTANCE$1;
		lambda_2 = new ComposableLambdaImpl(-1113170369, false, dsrDetailRegionProvider$special$$inlined$compose$1);
		DsrDetailRegionProvider$special$$inlined$compose$1 dsrDetailRegionProvider$special$$inlined$compose$12 = DsrDetailRegionProvider$special$$inlined$compose$1.INSTANCE$2;
		lambda_3 = new ComposableLambdaImpl(370719528, false, dsrDetailRegionProvider$special$$inlined$compose$12);
		DsrDetailRegionProvider$special$$inlined$compose$1 dsrDetailRegionProvider$special$$inlined$compose$13 = DsrDetailRegionProvider$special$$inlined$compose$1.INSTANCE$3;
		lambda_4 = new ComposableLambdaImpl(-1024522337, false, dsrDetailRegionProvider$special$$inlined$compose$13);
	}
}
