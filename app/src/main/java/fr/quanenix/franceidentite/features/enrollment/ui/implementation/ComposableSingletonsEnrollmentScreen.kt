/*
 * Creates the two shared composable lambda instances, each wrapping one route screen singleton
 * under a fixed key and marked untracked.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import androidx.compose.runtime.internal.composableLambdaInstance

val lambda_1 = composableLambdaInstance(
    1031757228,
    false,
    ComposableSingletonsEnrollmentScreenLambda1.INSTANCE
)

val lambda_2 = composableLambdaInstance(
    -1167374517,
    false,
    ComposableSingletonsEnrollmentScreenLambda2.INSTANCE
)
