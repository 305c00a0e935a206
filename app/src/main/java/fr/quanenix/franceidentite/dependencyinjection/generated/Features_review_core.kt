@file:JvmName("Features_review_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.features.review.core.Review
import fr.quanenix.franceidentite.features.review.core.implementation.DefaultReview
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body of the shared module lambda's branch 16 (Features_lock_uiKt, definition ScreenLambda0 6):
 * one DefaultReview, also an initializer, over the activity provider, the attestations and the
 * review requester. The home's module includes it; the attestation core and the other includes
 * join once they compile.
 */
@JvmField
val module_features_review_core = module {
    includes(module_core_utils)
    single { DefaultReview(inject(), inject(), inject()) } binds arrayOf(Review::class, Initializer.Provider::class)
}
