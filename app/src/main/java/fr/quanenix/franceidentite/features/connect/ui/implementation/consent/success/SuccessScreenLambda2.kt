/*
 * Draws the identity verifier illustration inside a column, scaled to fill the available width.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics

import fr.quanenix.franceidentite.R

/**
 * The ColumnScope receiver matches the receiver type of lambda_2, so this can only be called from
 * inside a column.
 */
@Composable
internal fun ColumnScope.SuccessScreenLambda2() {
    // Decorative illustration, hidden from accessibility services
    Image(
        painter = painterResource(R.drawable.identity_verifier),
        contentDescription = null,
        modifier = Modifier.clearAndSetSemantics { },
        contentScale = ContentScale.FillWidth
    )
}
