/*
 * Builds a set of composable lambdas once, at file level, each with a fixed integer key and
 * tracking turned off, so every user refers to the same instance. Three wrap block objects from
 * another holder, and the rest show a back link or an icon. No call order is needed.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.components.Link

/**
 * Shared composable lambdas used by the digital card screens.
 */
val lambda_1 = composableLambdaInstance(
    key = -1291963798,
    tracked = false,
    block = `DigitalCard$Gyro$Screen$3$1$1$1$2`.INSTANCE
)

val lambda_2 = composableLambdaInstance(
    key = 367087457,
    tracked = false,
    block = `DigitalCard$Gyro$Screen$3$1$1$1$2`.`INSTANCE$1`
)

val lambda_3 = composableLambdaInstance(
    key = 1452445282,
    tracked = false,
    block = `DigitalCard$Gyro$Screen$3$1$1$1$2`.`INSTANCE$2`
)

val lambda_4 = composableLambdaInstance(
    key = -529565731,
    tracked = false,
    block = @Composable { Link.Back() }
)

/**
 * The content description is null here and in the two icons below, so accessibility services get
 * no label for these icons.
 */
val lambda_5 = composableLambdaInstance(
    key = -452684850,
    tracked = false,
    block = @Composable { Icon(Icons.Filled.Info, contentDescription = null) }
)

val lambda_6 = composableLambdaInstance(
    key = 1807855719,
    tracked = false,
    block = @Composable { Icon(Icons.Filled.Menu, contentDescription = null) }
)

/**
 * This one loads an app drawable through painterResource, so the image is resolved from the
 * current resources when it is composed.
 */
val lambda_7 = composableLambdaInstance(
    key = 1622239078,
    tracked = false,
    block = @Composable { Icon(painterResource(R.drawable.flip_card), contentDescription = null) }
)

/**
 * Private to this file, with the same block as lambda_4 but its own key.
 */
private val lambda_8 = composableLambdaInstance(
    key = 395879519,
    tracked = false,
    block = @Composable { Link.Back() }
)
