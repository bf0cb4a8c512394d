@file:JvmName("TextInputs")

package inputs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * foundation's BasicTextField(String) as the decompiled callers call it: all sixteen parameters,
 * with zero values (false, 0, null) where the call left the library's default (its defaults mask
 * did not survive), so false/false is enabled and not read-only, 0/0 lines is no limit and one line.
 */
@Composable
fun basicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    disabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    interactionSource: MutableInteractionSource?,
    cursorBrush: Brush?,
    decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)?,
) {
    // disabled is inverted into enabled. A maxLines of 0 or less becomes 1 for a single-line field
    // and Int.MAX_VALUE otherwise, so maxLines 0 with singleLine false gives no limit. A minLines
    // of 0 or less becomes 1. Null arguments fall back to the library's defaults, a black cursor
    // and a decoration box that only draws the field.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        enabled = !disabled,
        readOnly = readOnly,
        textStyle = textStyle ?: TextStyle.Default,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = singleLine,
        maxLines = if (maxLines <= 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
        minLines = if (minLines <= 0) 1 else minLines,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        onTextLayout = onTextLayout ?: {},
        interactionSource = interactionSource,
        cursorBrush = cursorBrush ?: SolidColor(Color.Black),
        decorationBox = decorationBox ?: { inner -> inner() },
    )
}
