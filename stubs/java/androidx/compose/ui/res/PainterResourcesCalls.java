// Stand-in bridge for painterResource(id), which the hand-composed screens call with their own composer: hands it on
// to the real composable with the caller's composer.
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResourcesCalls {
    private PainterResourcesCalls() {}

    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
