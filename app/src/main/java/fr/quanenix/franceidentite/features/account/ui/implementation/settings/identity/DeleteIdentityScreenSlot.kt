/*
 * Builds the body and the action of the delete identity screen as two ColumnScope extensions: an
 * information insert whose content comes from DeleteIdentityInformation, and a centred button that
 * asks the view model to disable the identity. Both take the same DeleteIdentityViewModel and
 * Context, so the screen should pass one shared instance of each. Because they extend ColumnScope,
 * they can only be called inside a Column, which is what gives the button its align modifier.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.identity

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

// Information insert shown in the body of the delete identity screen
@Composable
internal fun ColumnScope.DeleteIdentityScreenSlot(
    model: DeleteIdentityViewModel,
    context: Context,
) {
    // The insert supplies the title, the lighter info tint and the pictogram, while the body is
    // delegated to DeleteIdentityInformation with the model and context passed through unchanged.
    Insert(
        label = Labels.AccountPersonalDataDisableInformationTitle,
        tint = DesignSystem.colors.info.lighter,
        pictogram = Pictogram.Information,
        content = {
            DeleteIdentityInformation(model, context)
        }
    )
}

// Centered button at the bottom of the delete identity screen
@Composable
internal fun ColumnScope.DeleteIdentityScreenButton(
    context: Context,
    model: DeleteIdentityViewModel,
) {
    // The icon has a null content description, which marks it as decorative. Its end padding
    // separates it from the label. On click, the Context is handed on to disableIdentity.
    Button(
        Labels.AccountPersonalDataDisableInformationButton,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        leading = {
            Image(
                painterResource(R.drawable.ic_delete_link),
                contentDescription = null,
                modifier = Modifier.padding(end = Sizes.S),
                colorFilter = ColorFilter.tint(DesignSystem.colors.text.invertedBlueFrance)
            )
        },
        onClick = { model.disableIdentity(context) }
    )
}
