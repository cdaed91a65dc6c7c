// Stand-in bridges for ButtonDefaults.buttonColors and Text, whose real JVM names are mangled, for the hand-composed
// screens that call them with their own composer. Each runs the real composable with the caller's composer,
// honouring the $default mask.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** runs a composable lambda with the composer that the hand-composed caller hands on */
@Suppress("UNCHECKED_CAST")
private fun <R> Composer.runComposable(content: @Composable () -> R): R = (content as (Composer, Int) -> R)(this, 0)

private fun Int.given(bit: Int) = this and (1 shl bit) == 0

object ButtonDefaultsCalls {
    /** buttonColors(backgroundColor, contentColor); the callers always leave the two disabled colours defaulted */
    fun buttonColors(backgroundColor: Color, contentColor: Color, composer: Composer, changed: Int, default: Int): ButtonColors =
        composer.runComposable {
            ButtonDefaults.buttonColors(
                backgroundColor = if (default.given(0)) backgroundColor else MaterialTheme.colors.primary,
                contentColor = if (default.given(1)) contentColor else contentColorFor(backgroundColor),
            )
        }
}

/** Text without minLines. letterSpacing, lineHeight and overflow come as raw placeholders that every
 *  caller marks as defaulted, so they keep Text's defaults. */
object TextCalls {
    fun Text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = composer.runComposable {
        androidx.compose.material.Text(
            text,
            modifier = if (default.given(1)) modifier!! else Modifier,
            color = if (default.given(2)) color else Color.Unspecified,
            fontSize = if (default.given(3)) fontSize else TextUnit.Unspecified,
            fontStyle = if (default.given(4)) fontStyle else null,
            fontWeight = if (default.given(5)) fontWeight else null,
            fontFamily = if (default.given(6)) fontFamily else null,
            textDecoration = if (default.given(8)) textDecoration else null,
            textAlign = if (default.given(9)) textAlign else null,
            softWrap = if (default.given(12)) softWrap else true,
            maxLines = if (default.given(13)) maxLines else Int.MAX_VALUE,
            onTextLayout = if (default.given(14)) onTextLayout!! else ({}),
            style = if (default.given(15)) style!! else LocalTextStyle.current,
        )
    }
}
