/*
 * Holds one Function1 and a variant number, and when invoked with a composer calls the composable
 * chosen by that variant, passing the callback, the composer and flags from
 * Compiled.updateChangedFlags. Variants 0 to 3 call InsertKt.Insert, OnLifecycleEffect,
 * NavOptionsBuilderKt.Card and WindowCompat.AddRirLicenseScreen. Any other value, negatives
 * included, reaches Okio.Screen. The second argument of invoke is never read, so each call builds
 * its flags from a constant.
 */
package fr.quanenix.franceidentite.features.email.ui;

import fr.quanenix.franceidentite.core.ui.effects.OnLifecycleEffectCompiledKt;
import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.view.WindowCompat;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okio.Okio;

public final /* synthetic */ class ScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int variant;
    public final /* synthetic */ Function1 handler;

    public /* synthetic */ ScreenKt$$ExternalSyntheticLambda1(Function1 function1, int ignored, int variant) {
        this.variant = variant;
        this.handler = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Function1 function1 = this.handler;
        switch (this.variant) {
            case 0: {
                // Cases 0, 2 and default pass 7 and cases 1 and 3 pass 1, so when a case is moved
                // or retargeted its constant must go with its callee.
                int updateChangedFlags = Compiled.updateChangedFlags(7);
                InsertKt.Insert(function1, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = Compiled.updateChangedFlags(1);
                OnLifecycleEffectCompiledKt.OnLifecycleEffect(function1, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = Compiled.updateChangedFlags(7);
                NavOptionsBuilderKt.Card(function1, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = Compiled.updateChangedFlags(1);
                WindowCompat.AddRirLicenseScreen(function1, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = Compiled.updateChangedFlags(7);
                Okio.Screen(function1, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
