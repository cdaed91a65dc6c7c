// Stand-in bridge for rememberBoxMeasurePolicy (@PublishedApi internal, public in bytecode, so Kotlin may not name
// it); the hand-composed caller passes no $changed.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxCalls {
    private BoxCalls() {}

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints,
                                                         Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
