/*
 * Draws one full-width layout node that uses a centering Box measure policy and holds a single
 * Link content call. ComposableSingletons$RegisterScreenKt wraps this body as lambda_1, and the
 * register screen provides it as success content. On first composition the node is created; on
 * later passes it is reused. Its measure policy, composition locals, key hash and modifier are
 * then written, and only after that is the child composed.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.register;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Actual_jvmKt;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.node.ComposeUiNode$Companion$SetModifier$1;
import androidx.compose.ui.node.LayoutNode$Companion$Constructor$1;

import fr.quanenix.franceidentite.core.ui.components.Link;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Datamodel$Message$$ExternalSyntheticOutline0;

public final class ComposableSingletons$RegisterScreenKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$RegisterScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$RegisterScreenKt$lambda_1$1();

    // Full-width box with its content centered
    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // When the low two bits of changed equal 2, no input changed. If the composer is also
        // skipping, the whole group is skipped and the existing node stays. Any other value, for
        // example 0 or 1, composes the node again.
        if ((((Number) changed).intValue() & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier$Companion.$$INSTANCE, 1.0F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment$Companion.Center, false);
            int compoundKeyHash = impl.compoundKeyHash;
            PersistentCompositionLocalMap localMap = impl.currentCompositionLocalScope();
            Modifier materializedModifier = Actual_jvmKt.materializeModifier(impl, modifier);
            LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode$Companion.Constructor;
            // The reusable node group must be opened before the node is created or reused and
            // before any of its properties are set. The end(true) call below closes the group
            // after the child content.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Compiled.set_impl(impl, policy, ComposeUiNode$Companion.SetMeasurePolicy);
            Compiled.set_impl(impl, localMap, ComposeUiNode$Companion.SetResolvedCompositionLocals);
            ComposeUiNode$Companion$SetModifier$1 setCompositeKeyHash = ComposeUiNode$Companion.SetCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so recompositions where nothing changed skip that write.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compoundKeyHash)) {
                Datamodel$Message$$ExternalSyntheticOutline0.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash);
            }
            Compiled.set_impl(impl, materializedModifier, ComposeUiNode$Companion.SetModifier);
            Link.INSTANCE$5.Content(true, null, null, impl, 6, 6);
            impl.end(true);
        }
        return Unit.INSTANCE;
    }
}
