/*
 * Wraps OutlinedTextField in a column: an optional title, the field, then one animated message
 * line. Focus is read from an interaction source, either the caller's or one remembered here. That
 * focus state drives both the default clear button and the message colour. Input.Defaults holds
 * those two parts, Trailing and Message, which the field uses unless the caller supplies a
 * trailing content.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import fr.quanenix.franceidentite.core.ui.modifiers.id
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * The text field of the design system: the [title] above the field, the [placeholder] inside it, then
 * under it the [errorMessage] (when [isError]) or else the [information]; a clear button trails a
 * focused field that holds text, unless a [trailing] content is given. [accessibilityLabel] is what a
 * screen reader says of the field. Callers also name the value [textFieldValue] and the information
 * [textFieldInformation].
 */
@Composable
fun Input(
    value: String = "",
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    enabled: Boolean = true,
    placeholder: String? = null,
    accessibilityLabel: String? = null,
    title: String? = null,
    readOnly: Boolean = false,
    isPassword: Boolean = false,
    singleLine: Boolean = false,
    errorMessage: String? = null,
    information: String? = null,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation? = null,
    interactionSource: MutableInteractionSource? = null,
    textStyle: TextStyle? = null,
    testTag: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textFieldValue: String? = null,
    textFieldInformation: String? = null,
) {
    // The alias wins for the value, while for the information the main name wins. For example,
    // information = "a" with textFieldInformation = "b" gives "a".
    val value = textFieldValue ?: value
    val information = information ?: textFieldInformation
    // When the caller passes a source, focus is read from that same source, so caller and field
    // share one focus state. Otherwise a source is remembered across recompositions.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    Column(modifier.fillMaxWidth()) {
        title?.let {
            Text(it, style = DesignSystem.typography.label)
            Space(Sizes.XS)
        }
        // The semantics and id go on the field itself, not on the column, so screen readers and
        // tests reach the text field.
        var field = Modifier.fillMaxWidth()
        accessibilityLabel?.let { field = field.semantics { contentDescription = it } }
        testTag?.let { field = field.id(it) }
        // A caller's trailing replaces the clear button entirely. An explicit visualTransformation
        // wins over isPassword. Only the focused and error border colours are changed from the
        // defaults.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = field,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle ?: DesignSystem.typography.body.regular,
            placeholder = placeholder?.let { { Text(it, color = DesignSystem.colors.grey.strong) } },
            leadingIcon = leading,
            trailingIcon = trailing ?: { Input.Defaults.Trailing(value, onValueChange, focused) },
            isError = isError,
            visualTransformation = visualTransformation
                ?: if (isPassword) androidx.compose.ui.text.input.PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            interactionSource = source,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = DesignSystem.colors.blueFrance.strong,
                errorBorderColor = DesignSystem.colors.error.strong,
            ),
        )
        // The error message is passed only when isError is true. With isError false and an
        // errorMessage set, the information shows instead.
        Input.Defaults.Message(errorMessage.takeIf { isError }, information, isError, focused)
    }
}

/**
 * Groups the default parts that Input uses: the clear button and the message line.
 */
object Input {
    object Defaults {
        /** The clear button: it slides in while the field is [focused] and holds text, and empties it. */
        @Composable
        fun Trailing(value: String, onValueChange: (String) -> Unit, focused: Boolean) {
            // The offset lambda gets the full width, so it/2 starts the button half its width to
            // the right. For example, a 48 px button slides in from 24 px.
            AnimatedVisibility(
                visible = focused && value.isNotEmpty(),
                enter = fadeIn() + slideInHorizontally { it / 2 },
                exit = fadeOut() + slideOutHorizontally { it / 2 },
            ) {
                // Clearing goes through onValueChange, so the field only empties if the caller
                // updates its state.
                IconButton(onClick = { onValueChange("") }) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = DesignSystem.colors.grey.strong)
                }
            }
        }

        /** Under the field: the [message] (an error) in red, else the [description]; a change fades. */
        @Composable
        fun Message(message: String?, description: String?, isError: Boolean, isFocused: Boolean) {
            // The target state is the message alone. The fade runs when an error appears, changes
            // or goes away. A change of description while there is no error redraws without
            // fading.
            AnimatedContent(message, transitionSpec = { fadeIn() togetherWith fadeOut() }, label = "Input animation") { shown ->
                val text = shown ?: description
                // When both texts are null, nothing is drawn, not even the gap.
                if (text != null) {
                    Column {
                        Space(Sizes.XS)
                        // Red only for a shown error. The description is blue while focused and
                        // grey otherwise.
                        Text(
                            text,
                            style = DesignSystem.typography.label,
                            color = if (shown != null && isError) DesignSystem.colors.error.strong
                            else if (isFocused) DesignSystem.colors.blueFrance.strong else DesignSystem.colors.grey.strong,
                        )
                    }
                }
            }
        }
    }
}
