package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Card holding the snack bar message, shown inside its AnimatedVisibility.
@Composable
internal fun AnimatedVisibilityScope.SnackBarCard(
    message: String,
    backgroundColor: Color,
    messageColor: Color,
) = Card(
    shape = RoundedCornerShape(4.dp),
    backgroundColor = backgroundColor,
    elevation = 4.dp,
    content = {
        Body(
            message,
            messageColor,
        )
    },
)
