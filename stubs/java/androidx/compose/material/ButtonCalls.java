// Stand-in bridge for Button(...), which the hand-composed screens call with their own composer: hands it on to the
// real composable with the caller's composer and $default mask, so the placeholders that the mask marks as
// defaulted (enabled, elevation, ...) are never used.
package androidx.compose.material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonCalls {
    private ButtonCalls() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Button(Function0<Unit> onClick, Modifier modifier, boolean enabled,
                              MutableInteractionSource interactionSource, ButtonElevation elevation, Shape shape,
                              BorderStroke border, ButtonColors colors, PaddingValues contentPadding, Object content,
                              Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors,
                contentPadding, (Function3) content, composer, changed, defaults);
    }
}
